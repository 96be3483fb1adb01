package cyledex;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * A bound method reference (receiver::name) as the compiled screens build one: the arity, the
 * receiver, the class declaring the method, its name and JVM signature, and the reference site's
 * id. Invoking it calls the receiver's method of that name with the arguments given; a method
 * whose signature matches exactly is preferred over another of the same name and arity.
 */
@SuppressWarnings("rawtypes")
public class ReferenceAction extends FunctionReferenceImpl implements Function0, Function1, Function2, Function3, Function4 {
    public final int id;

    public ReferenceAction(int arity, Object receiver, Class owner, String name, String signature, int flags, int id) {
        super(arity, receiver, owner, name, signature, flags);
        this.id = id;
    }

    public ReferenceAction(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        this(arity, receiver, owner, name, signature, flags, 0);
    }

    @Override
    public Object invoke() {
        return callWith();
    }

    @Override
    public Object invoke(Object p1) {
        return callWith(p1);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return callWith(p1, p2);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        return callWith(p1, p2, p3);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4) {
        return callWith(p1, p2, p3, p4);
    }

    /** Calls the referenced method on the bound receiver; a void method gives Unit. */
    protected final Object callWith(Object... args) {
        Object receiver = getBoundReceiver();
        Method method = findMethod(receiver.getClass(), getName(), getSignature(), args.length);
        try {
            method.setAccessible(true);
            Object result = method.invoke(receiver, args);
            return method.getReturnType() == void.class ? Unit.INSTANCE : result;
        } catch (InvocationTargetException e) {
            throw ReferenceAction.<RuntimeException>rethrow(e.getCause());
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Method findMethod(Class<?> type, String name, String signature, int arity) {
        List<Method> candidates = new ArrayList<>();
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            for (Method m : c.getDeclaredMethods()) candidates.add(m);
        }
        for (Method m : type.getMethods()) candidates.add(m);
        Method byArity = null;
        for (Method m : candidates) {
            if (!m.getName().equals(name) || m.getParameterCount() != arity) continue;
            if (signature.equals(name + descriptor(m))) return m;
            if (byArity == null) byArity = m;
        }
        if (byArity == null) {
            throw new IllegalStateException("No method " + name + " taking " + arity + " arguments in " + type.getName());
        }
        return byArity;
    }

    private static String descriptor(Method m) {
        StringBuilder sb = new StringBuilder("(");
        for (Class<?> p : m.getParameterTypes()) sb.append(descriptor(p));
        return sb.append(')').append(descriptor(m.getReturnType())).toString();
    }

    private static String descriptor(Class<?> c) {
        if (c.isArray()) return c.getName().replace('.', '/');
        if (!c.isPrimitive()) return "L" + c.getName().replace('.', '/') + ";";
        if (c == void.class) return "V";
        if (c == boolean.class) return "Z";
        if (c == long.class) return "J";
        return String.valueOf(Character.toUpperCase(c.getName().charAt(0)));
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
