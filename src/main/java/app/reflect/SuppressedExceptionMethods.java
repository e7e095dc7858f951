/*
 * Looks up Throwable's public addSuppressed method once, when the class loads, and keeps it in
 * addSuppressedMethod. Only a method taking exactly one parameter of type Throwable counts. If
 * none is found the field stays null, so callers have nothing to invoke reflectively.
 */
package app.reflect;

import java.lang.reflect.Method;

import kotlin.jvm.internal.Intrinsics;

public abstract class SuppressedExceptionMethods {
  public static final Method addSuppressedMethod;

  static {
    Object obj;
    Method[] methods = Throwable.class.getMethods();
    Intrinsics.checkNotNull(methods);
    int length = methods.length;
    int i = 0;
    // The loop ends either at the first matching method, left in obj, or past the end of the array
    // with obj set to null.
    while (true) {
      if (i >= length) {
        obj = null;
        break;
      }
      obj = methods[i];
      Method method = (Method) obj;
      boolean hasOneParameter = true;
      if (Intrinsics.areEqual(method.getName(), "addSuppressed")) {
        Class<?>[] parameterTypes = method.getParameterTypes();
        Intrinsics.checkNotNullExpressionValue(parameterTypes, "getParameterTypes(...)");
        Class cls = null;
        // A name match with any other parameter count leaves cls null, so the Throwable comparison
        // fails and the scan moves on.
        if (parameterTypes.length != 1) {
          hasOneParameter = false;
        }
        if (hasOneParameter) {
          cls = parameterTypes[0];
        }
        if (Intrinsics.areEqual(cls, Throwable.class)) {
          break;
        }
      }
      i++;
    }
    addSuppressedMethod = (Method) obj;
    // Scans for getSuppressed; the result is not kept.
    for (int j = 0; j < length && !Intrinsics.areEqual(methods[j].getName(), "getSuppressed"); j++) {
    }
  }
}
