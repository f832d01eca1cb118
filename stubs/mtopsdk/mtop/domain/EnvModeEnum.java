// Stand-in for mtopsdk.mtop.domain.EnvModeEnum (mtopsdk, not served; no gateway is called: every request answers "not available").
package mtopsdk.mtop.domain;

public enum EnvModeEnum {
    ONLINE, PREPARE, TEST
}
