// Stand-in for com.taobao.zcache.cleanup.InfoSnippet (ZCache, not served; a plain stand-in: no config or package is fetched, state is kept in memory): how often a package was used, and whether to reset it.
package com.taobao.zcache.cleanup;

public class InfoSnippet {
    public long count;
    public boolean needReset;
}
