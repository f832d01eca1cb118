/* Stands in for the protector runtime's libnative_security.so (loaded by Tv360Sdk's static block): the one native that
 * Tv360Sdk declares, doing no hidden work. getSecurity gives no signature (null), which Tv360Sdk's callers treat as a
 * missing one. */
#include <jni.h>

JNIEXPORT jstring JNICALL
Java_com_jalrolix_sdktv360_fragment_Tv360Sdk_getSecurity(JNIEnv *env, jobject self, jstring uuid, jlong timestamp,
                                                        jstring deviceType)
{
    return NULL;
}
