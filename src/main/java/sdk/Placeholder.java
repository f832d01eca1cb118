/*
 * Declares an empty final class with no fields or methods.
 */
package sdk;

public final class Placeholder {
}
