// Stands in for the protector runtime (com.guard.runtime.checks.status.StatusProvider): a type the code names
package com.guard.runtime.checks.status;

public final class StatusProvider {
}
