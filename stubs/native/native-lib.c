/*
 * Stand-in for the app's native key library (libnative-lib.so), which the project does not hold:
 * TorlarelApp.getApiKey(key) asks it for the CMakeEnum keys. This stand-in holds no keys and
 * returns an empty string for every key.
 */
#include <jni.h>

JNIEXPORT jstring JNICALL
Java_com_torlarel_wallet_core_TorlarelApp_getApiKey(JNIEnv *env, jobject app, jint key) {
    (void) app;
    (void) key;
    return (*env)->NewStringUTF(env, "");
}
