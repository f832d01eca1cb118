/* Stands in for the protector runtime's libvkauxj.so (loaded by app.guard.NativeBridge's static block): the natives that
 * loading NativeBridge calls, doing no hidden work. The periodic check that PeriodicScheduler starts checks nothing; its
 * first run and the pause between runs are a minute. */
#include <jni.h>

JNIEXPORT jint JNICALL
Java_app_guard_NativeBridge_jxeud(JNIEnv *env, jclass cls)
{
    return 60000;
}

JNIEXPORT jint JNICALL
Java_app_guard_NativeBridge_jrx(JNIEnv *env, jclass cls)
{
    return 60000;
}

JNIEXPORT void JNICALL
Java_app_guard_NativeBridge_izptkm(JNIEnv *env, jclass cls)
{
}
