package com.jaldenia.lib.engine;

/**
 * The preference store the engine session holds (SessionHolder.getPrefStore/setPrefStore; the
 * download task clears it). Nothing reads its content, so it carries none.
 */
final class PrefStore {
}
