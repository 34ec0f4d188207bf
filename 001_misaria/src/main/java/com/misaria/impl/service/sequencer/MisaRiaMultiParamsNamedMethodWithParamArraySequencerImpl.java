package com.misaria.impl.service.sequencer;

import com.misaria.common.container.system.MisaRiaSystemContainer;
import com.misaria.common.context.service.MisaRiaServiceContext;
import com.misaria.impl.util.MisaRiaUtil;
import com.misaria.interfaces.service.sequence.MisaRiaParamArraySequence;
import com.misaria.interfaces.service.sequencer.MisaRiaMultiParamsServiceSequencer;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

/**
 * Runs the steps of its list in order on the parameter array: a MisaRiaParamArraySequence turns
 * the array, and any other element (the helper puts "X{1}" there) executes the named method of the
 * named bean of the application container with the array and puts the result in a one-element
 * array. The bean and method names come from the thread's MisaRiaServiceContext. doSequence returns
 * the first element of the last array, e.g. the result text for [inSequence, "X{1}", outSequence].
 */
public class MisaRiaMultiParamsNamedMethodWithParamArraySequencerImpl implements MisaRiaMultiParamsServiceSequencer {

    private List<Object> sequenceList;

    public MisaRiaMultiParamsNamedMethodWithParamArraySequencerImpl(List<Object> sequenceList) {
        this.sequenceList = sequenceList;
    }

    @Override
    public Object doSequence(Object[] parameters) throws Throwable {
        Object[] objects = parameters == null ? new Object[0] : parameters;
        for (Object step : sequenceList) {
            if (step instanceof MisaRiaParamArraySequence) {
                objects = ((MisaRiaParamArraySequence) step).sequence(objects);
            } else {
                Object bean = getCurrentlyNamedBean();
                Method method = getCurrentlyNamedMethod(objects.length);
                try {
                    objects = new Object[]{method.invoke(bean, objects)};
                } catch (InvocationTargetException e) {
                    // the service's own exception reaches the caller, not the reflection wrapper
                    throw e.getCause();
                }
            }
        }
        return objects[0];
    }

    private static Object getCurrentlyNamedBean() throws Throwable {
        MisaRiaServiceContext misaRiaServiceContext = MisaRiaUtil.getMisaRiaServiceContext();
        return MisaRiaSystemContainer.getInstance().getMisaRiaApplicationContainer().getObject(
                misaRiaServiceContext.getCurrentlyServiceName()
        );
    }

    /**
     * Returns the public method, named by the thread's MisaRiaServiceContext, of the bean named
     * there, that takes parametersCount parameters (of overloads with as many parameters, the
     * first the JVM lists); the ToObject sequences read the parameter types from it.
     */
    public static Method getCurrentlyNamedMethod(int parametersCount) throws Throwable {
        MisaRiaServiceContext misaRiaServiceContext = MisaRiaUtil.getMisaRiaServiceContext();
        String methodName = misaRiaServiceContext.getCurrentlyMethodName();
        for (Method method : getCurrentlyNamedBean().getClass().getMethods()) {
            if (method.getName().equals(methodName) && method.getParameterCount() == parametersCount) {
                return method;
            }
        }
        throw new NoSuchMethodException(
                "method:" + methodName + " with " + parametersCount + " parameters not found in bean:"
                        + misaRiaServiceContext.getCurrentlyServiceName()
        );
    }
}
