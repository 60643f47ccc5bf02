/*
 * Stand-in for the Mono Android runtime's native half: Runtime.bind registers a libffi closure as the
 * native method of a Java callable wrapper. The closure boxes the arguments, calls the static Java
 * dispatcher mono.android.Runtime.dispatch (instance, peerName, args) and unboxes its result; an exception
 * the dispatcher throws stays pending, so it reaches the Java caller unchanged.
 */
#include <jni.h>
#include <ffi.h>
#include <stdlib.h>
#include <string.h>

typedef struct {
	ffi_cif cif;
	ffi_type **types;
	char *kinds;		/* a JNI letter a parameter ('L' for objects and arrays), then the result's */
	int count;
	jclass runtime;
	jmethodID dispatch;
	jstring name;
} binding;

static const struct {
	char kind;
	const char *box, *value_of, *unbox, *unbox_signature;
	ffi_type *type;
} primitives[] = {
	{ 'Z', "java/lang/Boolean", "(Z)Ljava/lang/Boolean;", "booleanValue", "()Z", &ffi_type_uint8 },
	{ 'B', "java/lang/Byte", "(B)Ljava/lang/Byte;", "byteValue", "()B", &ffi_type_sint8 },
	{ 'C', "java/lang/Character", "(C)Ljava/lang/Character;", "charValue", "()C", &ffi_type_uint16 },
	{ 'S', "java/lang/Short", "(S)Ljava/lang/Short;", "shortValue", "()S", &ffi_type_sint16 },
	{ 'I', "java/lang/Integer", "(I)Ljava/lang/Integer;", "intValue", "()I", &ffi_type_sint32 },
	{ 'J', "java/lang/Long", "(J)Ljava/lang/Long;", "longValue", "()J", &ffi_type_sint64 },
	{ 'F', "java/lang/Float", "(F)Ljava/lang/Float;", "floatValue", "()F", &ffi_type_float },
	{ 'D', "java/lang/Double", "(D)Ljava/lang/Double;", "doubleValue", "()D", &ffi_type_double },
};

static int primitive (char kind)
{
	for (int i = 0; i < (int) (sizeof primitives / sizeof primitives[0]); i++)
		if (primitives[i].kind == kind)
			return i;
	return -1;
}

static ffi_type *type_of (char kind)
{
	int p = primitive (kind);
	return kind == 'V' ? &ffi_type_void : p < 0 ? &ffi_type_pointer : primitives[p].type;
}

static jobject box (JNIEnv *env, char kind, void *value)
{
	int p = primitive (kind);
	if (p < 0)
		return *(jobject *) value;
	jvalue v;
	memcpy (&v, value, primitives[p].type->size);
	jclass type = (*env)->FindClass (env, primitives[p].box);
	return (*env)->CallStaticObjectMethodA (env, type, (*env)->GetStaticMethodID (env, type, "valueOf", primitives[p].value_of), &v);
}

static void unbox (JNIEnv *env, char kind, jobject result, void *ret)
{
	int p = primitive (kind);
	if (kind == 'V')
		return;
	memset (ret, 0, sizeof (ffi_arg) > sizeof (jdouble) ? sizeof (ffi_arg) : sizeof (jdouble));
	if (p < 0) {
		*(jobject *) ret = result;
		return;
	}
	if (result == NULL || (*env)->ExceptionCheck (env))
		return;
	jmethodID m = (*env)->GetMethodID (env, (*env)->FindClass (env, primitives[p].box), primitives[p].unbox, primitives[p].unbox_signature);
	switch (kind) {
	case 'Z': *(ffi_arg *) ret = (*env)->CallBooleanMethod (env, result, m); break;
	case 'B': *(ffi_sarg *) ret = (*env)->CallByteMethod (env, result, m); break;
	case 'C': *(ffi_arg *) ret = (*env)->CallCharMethod (env, result, m); break;
	case 'S': *(ffi_sarg *) ret = (*env)->CallShortMethod (env, result, m); break;
	case 'I': *(ffi_sarg *) ret = (*env)->CallIntMethod (env, result, m); break;
	case 'J': *(jlong *) ret = (*env)->CallLongMethod (env, result, m); break;
	case 'F': *(jfloat *) ret = (*env)->CallFloatMethod (env, result, m); break;
	case 'D': *(jdouble *) ret = (*env)->CallDoubleMethod (env, result, m); break;
	}
}

/* args: JNIEnv *, the wrapper instance, then the Java parameters. */
static void handle (ffi_cif *cif, void *ret, void **args, void *data)
{
	binding *b = data;
	JNIEnv *env = *(JNIEnv **) args[0];
	jobject self = *(jobject *) args[1];
	jobjectArray boxed = (*env)->NewObjectArray (env, b->count, (*env)->FindClass (env, "java/lang/Object"), NULL);
	for (int i = 0; i < b->count && !(*env)->ExceptionCheck (env); i++)
		(*env)->SetObjectArrayElement (env, boxed, i, box (env, b->kinds[i], args[i + 2]));
	jobject result = (*env)->ExceptionCheck (env) ? NULL : (*env)->CallStaticObjectMethod (env, b->runtime, b->dispatch, self, b->name, boxed);
	unbox (env, b->kinds[b->count], result, ret);
}

JNIEXPORT void JNICALL Java_mono_android_Runtime_bind (JNIEnv *env, jclass runtime, jclass target, jstring native_name, jstring signature, jstring peer_name)
{
	const char *name = (*env)->GetStringUTFChars (env, native_name, NULL);
	const char *sig = (*env)->GetStringUTFChars (env, signature, NULL);
	binding *b = calloc (1, sizeof *b);
	b->kinds = calloc (strlen (sig) + 1, 1);
	b->types = calloc (strlen (sig) + 2, sizeof *b->types);
	b->types[0] = b->types[1] = &ffi_type_pointer;
	const char *p = sig + 1;
	for (; *p != ')'; p++, b->count++) {
		char kind = *p;
		while (*p == '[')
			p++;
		if (*p == 'L')
			p = strchr (p, ';');
		b->kinds[b->count] = kind == '[' ? 'L' : kind;
		b->types[b->count + 2] = type_of (b->kinds[b->count]);
	}
	b->kinds[b->count] = p[1] == '[' ? 'L' : p[1];
	ffi_prep_cif (&b->cif, FFI_DEFAULT_ABI, b->count + 2, type_of (b->kinds[b->count]), b->types);
	b->runtime = (*env)->NewGlobalRef (env, runtime);
	b->dispatch = (*env)->GetStaticMethodID (env, runtime, "dispatch", "(Ljava/lang/Object;Ljava/lang/String;[Ljava/lang/Object;)Ljava/lang/Object;");
	b->name = (*env)->NewGlobalRef (env, peer_name);
	void *code;
	ffi_closure *closure = ffi_closure_alloc (sizeof (ffi_closure), &code);
	ffi_prep_closure_loc (closure, &b->cif, handle, b, code);
	JNINativeMethod method = { (char *) name, (char *) sig, code };
	(*env)->RegisterNatives (env, target, &method, 1);
	(*env)->ReleaseStringUTFChars (env, signature, sig);
	(*env)->ReleaseStringUTFChars (env, native_name, name);
}
