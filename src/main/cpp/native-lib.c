#include <jni.h>

/* MAIN_STRING: the Base64 of the backend URL, given by the build (pom.xml, main.string). */
JNIEXPORT jstring JNICALL Java_com_synetix_cp_a_ChecksUpdates_MainString(JNIEnv *env, jobject thiz) {
    return (*env)->NewStringUTF(env, MAIN_STRING);
}
