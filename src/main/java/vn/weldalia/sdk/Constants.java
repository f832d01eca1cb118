/*
 * Declares three String constants; the initialized field's initializer calls initialize(), which
 * passes the interface to decoder.initClass.
 */
package vn.weldalia.sdk;

import strings.decoder;

public
interface Constants
{
    String SUPPORT_GO_LINK_APP_VERSION = null;
    String ZALOPAY_PACKAGE_NAME = null;
    String ZALO_PACKAGE_NAME = null;

    boolean initialized = initialize();

    static
    boolean initialize()
    {
        decoder.initClass(Constants.class, 17464, 17466);
        return true;
    }
}
