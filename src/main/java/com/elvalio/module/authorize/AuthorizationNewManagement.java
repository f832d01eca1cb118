/*
 * Empty class with no fields or methods.
 */
package com.elvalio.module.authorize;

public class AuthorizationNewManagement {
}
