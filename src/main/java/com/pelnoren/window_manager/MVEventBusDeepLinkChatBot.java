/*
 * Empty public class; instances carry no data beyond their type.
 */
package com.pelnoren.window_manager;

public class MVEventBusDeepLinkChatBot {
}
