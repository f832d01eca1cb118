/*
 * Inherits BaseScan's no-op startScan unchanged, so starting a scan here does nothing.
 */
package com.elvalio.lib.scan.empty;

import com.elvalio.lib.scan.common.BaseScan;

public class EmptyScan extends BaseScan {
}
