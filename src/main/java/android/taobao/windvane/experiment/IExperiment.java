/*
 * Declares an empty interface with no members.
 */
package android.taobao.windvane.experiment;

public interface IExperiment {}
