package com.jaldenia.lib.engine;

/**
 * The domain record the engine session holds (SessionHolder.getDomain/setDomain). Nothing reads
 * its content, so it carries none.
 */
final class DomainInfo {
}
