package com.prisator.configs;

/**
 * The test-environment configuration. Its fields stay unset (null, isUseTCP false) until the host
 * fills them.
 */
public class SandboxConfig extends Config {
}
