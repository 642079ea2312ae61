// Stand-in for the B4A runtime's JavaObject (not the B4A library): reflection on any object or
// class. Nested class names may be written with dots ("android.os.StrictMode.VmPolicy.Builder").
package anywheresoftware.b4j.object;

import java.lang.reflect.Constructor;
import java.lang.reflect.Executable;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class JavaObject extends AbsObjectWrapper<Object> {
    // The current activity if there is one, else the BA's context.
    public JavaObject InitializeContext(BA ba) {
        BA activityBA = ba.sharedProcessBA.activityBA == null ? null : ba.sharedProcessBA.activityBA.get();
        Object o = activityBA != null && activityBA.activity != null ? activityBA.activity : ba.activity;
        setObject(o != null ? o : ba.context);
        return this;
    }

    // RunMethod then calls the class's static methods.
    public JavaObject InitializeStatic(String className) throws ClassNotFoundException {
        setObject(find(className));
        return this;
    }

    public JavaObject InitializeNewInstance(String className, Object[] args) throws Exception {
        args = args == null ? new Object[0] : args;
        for (Constructor<?> c : find(className).getConstructors()) {
            if (fits(c, args)) {
                setObject(c.newInstance(args));
                return this;
            }
        }
        throw new NoSuchMethodException(className + " constructor");
    }

    public Object RunMethod(String name, Object[] args) throws Exception {
        args = args == null ? new Object[0] : args;
        Object o = getObject();
        boolean isStatic = o instanceof Class;
        for (Method m : (isStatic ? (Class<?>) o : o.getClass()).getMethods()) {
            if (m.getName().equals(name) && fits(m, args) && (!isStatic || Modifier.isStatic(m.getModifiers()))) {
                try {
                    m.setAccessible(true);
                } catch (RuntimeException e) {
                    // a public method of a module class: invoke may still reach it
                }
                try {
                    return m.invoke(isStatic ? null : o, args);
                } catch (InvocationTargetException e) {
                    throw e.getCause() instanceof Exception ? (Exception) e.getCause() : e;
                }
            }
        }
        throw new NoSuchMethodException(name);
    }

    public JavaObject RunMethodJO(String name, Object[] args) throws Exception {
        return AbsObjectWrapper.ConvertToWrapper(new JavaObject(), RunMethod(name, args));
    }

    // A proxy of the interface: each call raises <eventName>_event(methodName, args) on the UI
    // thread and returns returnValue.
    public Object CreateEventFromUI(BA ba, String interfaceName, String eventName, Object returnValue)
            throws ClassNotFoundException {
        Class<?> type = find(interfaceName);
        String event = eventName.toLowerCase(BA.cul) + "_event";
        return Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, m, args) -> {
            if (m.getDeclaringClass() == Object.class) {
                return m.getName().equals("equals") ? proxy == args[0]
                        : m.getName().equals("hashCode") ? System.identityHashCode(proxy) : type.getName() + " proxy";
            }
            ba.raiseEventFromUI(this, event, m.getName(), args);
            return returnValue;
        });
    }

    // Tries the name as given, then with its last dots turned into '$' (nested classes).
    private static Class<?> find(String name) throws ClassNotFoundException {
        String n = name;
        while (true) {
            try {
                return Class.forName(n);
            } catch (ClassNotFoundException e) {
                int dot = n.lastIndexOf('.');
                if (dot < 0) {
                    throw new ClassNotFoundException(name);
                }
                // Tracing android.os.StrictMode.VmPolicy.Builder, the tries are that name, then
                // android.os.StrictMode.VmPolicy$Builder, then
                // android.os.StrictMode$VmPolicy$Builder, which loads. B4A's JavaObject takes only
                // the '$' form.
                n = n.substring(0, dot) + "$" + n.substring(dot + 1);
            }
        }
    }

    private static boolean fits(Executable e, Object[] args) {
        Class<?>[] types = e.getParameterTypes();
        if (types.length != args.length) {
            return false;
        }
        for (int i = 0; i < types.length; i++) {
            Class<?> t = types[i].isPrimitive() ? boxed(types[i]) : types[i];
            if (args[i] == null ? types[i].isPrimitive() : !t.isInstance(args[i])) {
                return false;
            }
        }
        return true;
    }

    private static Class<?> boxed(Class<?> p) {
        return java.lang.reflect.Array.get(java.lang.reflect.Array.newInstance(p, 1), 0).getClass();
    }
}
