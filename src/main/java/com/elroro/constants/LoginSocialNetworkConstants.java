/*
 * Empty class with no constants or other members declared.
 */
package com.elroro.constants;

public class LoginSocialNetworkConstants {
}
