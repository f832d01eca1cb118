/*
 * Empty class; its only member is a no-argument constructor that does nothing.
 */
package com.quarefen.core.manager;

public class LogManager {

    public LogManager() {

    }

}
