/*
 * Builds and hands out the framework's default objects, keyed by name: serializers, param-array
 * conversion sequences, sequencers that chain them, error producers, an exception handler, a
 * locale and an access mode. The constructor registers one create function per name, and nothing
 * is created until getNotOverriddenDefaultBeans asks for each name the caller has not supplied.
 * Creation goes through getOrGenerateAndRegisterLocal. It prefers a caller-supplied object, then
 * an already generated one, and only then runs the create function, whose own lookups pull in its
 * dependencies the same way. Overrides should be passed through setOverriddenDefaultMisaRiaBeans
 * before the defaults are requested, because they decide both which names are skipped and which
 * instances get injected into dependents.
 */
package com.misaria.impl.container.application.helper;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.dataformat.xml.XmlMapper;
import com.misaria.common.configuration.microservice.MisaRiaMicroserviceConfiguration;
import com.misaria.common.configuration.microservice.properties.MisaRiaMicroservicePropertiesConfiguration;
import com.misaria.common.container.microservice.MisaRiaMicroserviceContainer;
import com.misaria.common.container.system.MisaRiaSystemContainer;
import com.misaria.impl.container.application.helper.exception.MisaRiaApplicationContainerHelperException;
import com.misaria.impl.container.application.helper.function.MisaRiaObjectCreateFunction;
import com.misaria.impl.handler.service.MisaRiaDefaultServiceExceptionHandlerImpl;
import com.misaria.impl.producer.service.errorhttpresponsecode.MisaRiaDefaultErrorHttpResponseStatusProducerImpl;
import com.misaria.impl.producer.service.errormessage.MisaRiaDefaultErrorMessageProducerImpl;
import com.misaria.impl.service.sequence.defaults.impl.xml.paramarray.MisaRiaObjectToXMLParamArraySequenceDefaultImpl;
import com.misaria.impl.service.sequence.defaults.impl.xml.paramarray.MisaRiaXMLToObjectParamArraySequenceDefaultImpl;
import com.misaria.impl.service.sequence.jackson.impl.json.paramarray.MisaRiaJsonToObjectParamArraySequenceJacksonImpl;
import com.misaria.impl.service.sequence.jackson.impl.json.paramarray.MisaRiaObjectToJsonParamArraySequenceJacksonImpl;
import com.misaria.impl.service.sequence.jackson.impl.xml.paramarray.MisaRiaObjectToXMLParamArraySequenceJacksonImpl;
import com.misaria.impl.service.sequence.jackson.impl.xml.paramarray.MisaRiaXMLToObjectParamArraySequenceJacksonImpl;
import com.misaria.impl.service.sequence.xstream.impl.json.paramarray.MisaRiaJsonToObjectParamArraySequenceXStreamImpl;
import com.misaria.impl.service.sequence.xstream.impl.json.paramarray.MisaRiaObjectToJsonParamArraySequenceXStreamImpl;
import com.misaria.impl.service.sequence.xstream.impl.xml.paramarray.MisaRiaObjectToXMLParamArraySequenceXStreamImpl;
import com.misaria.impl.service.sequence.xstream.impl.xml.paramarray.MisaRiaXMLToObjectParamArraySequenceXStreamImpl;
import com.misaria.impl.service.sequencer.MisaRiaMultiParamsNamedMethodWithParamArraySequencerImpl;
import com.misaria.interfaces.logger.MisaRiaLogger;
import com.misaria.interfaces.logger.enums.LogMode;
import com.misaria.interfaces.producer.service.errorhttpresponse.MisaRiaErrorHttpResponseStatusProducer;
import com.misaria.interfaces.producer.service.errormessage.MisaRiaErrorMessageProducer;
import com.misaria.interfaces.service.access.enums.MisaRiaServiceAccessModeEnum;
import com.misaria.interfaces.service.sequence.MisaRiaParamArraySequence;
import com.misaria.interfaces.service.sequencer.MisaRiaMultiParamsServiceSequencer;
import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.io.json.JettisonMappedXmlDriver;
import com.thoughtworks.xstream.security.AnyTypePermission;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Each helper instance keeps its own cache, so two helpers create separate serializer and sequence
 * instances even for the same names.
 */
public class MisaRiaApplicationContainerHelper {

    /**
     * Name-to-factory table filled once in the constructor. Its key set is the full list of
     * default names, and a name missing from it makes getOrGenerateAndRegisterLocal throw.
     */
    private Map<String, MisaRiaObjectCreateFunction> defaultMisaRiaBeansCreateFunction;
    /**
     * Cache of objects this helper created itself. Once a name is stored here, later lookups reuse
     * the same instance, including lookups made by other create functions, so both XStream XML
     * sequences end up sharing one XStream.
     */
    private Map<String, Object> defaultMisaRiaGeneratedBeans;
    /**
     * Objects supplied from outside. It starts empty, so without a call to the setter every
     * default is generated. It is checked before the cache on every lookup.
     */
    private Map<String, Object> overriddenDefaultMisaRiaBeans;
    /**
     * Taken from the system container at construction and consulted on every lookup to decide
     * whether to write debug lines, so the system container must already hold a logger when this
     * helper is built.
     */
    private MisaRiaLogger misaRiaLogger;

    public MisaRiaApplicationContainerHelper() {
        misaRiaLogger = MisaRiaSystemContainer.getInstance().getMisaRiaLogger();

        // Registration only stores factories and builds no object here, so a failing create
        // function shows up later, when its name is first requested.
        defaultMisaRiaBeansCreateFunction = new HashMap<>();

        // These key strings double as the names that dependent create functions pass to
        // getOrGenerateAndRegisterLocal, so renaming a key means updating every lookup of it in
        // the inner classes below.
        defaultMisaRiaBeansCreateFunction.put(
                "misaRiaAccessServices",
                new MisaRiaAccessServicesCreateFunction()
        );
        defaultMisaRiaBeansCreateFunction.put(
                "locale",
                new LocaleCreateFunction()
        );
        defaultMisaRiaBeansCreateFunction.put(
                "misaRiaXMLToObjectParamArraySequenceDefaultImpl",
                new MisaRiaXMLToObjectParamArraySequenceDefaultImplCreateFunction()
        );
        defaultMisaRiaBeansCreateFunction.put(
                "misaRiaObjectToXMLParamArraySequenceDefaultImpl",
                new MisaRiaObjectToXMLParamArraySequenceDefaultImplCreateFunction()
        );

        defaultMisaRiaBeansCreateFunction.put(
                "misaRiaXMLToObjectParamArraySequenceXStreamImpl",
                new MisaRiaXMLToObjectParamArraySequenceXStreamImplCreateFunction()
        );
        defaultMisaRiaBeansCreateFunction.put(
                "misaRiaObjectToXMLParamArraySequenceXStreamImpl",
                new MisaRiaObjectToXMLParamArraySequenceXStreamImplCreateFunction()
        );
        defaultMisaRiaBeansCreateFunction.put(
                "misaRiaJsonToObjectParamArraySequenceXStreamImpl",
                new MisaRiaJsonToObjectParamArraySequenceXStreamImplCreateFunction()
        );
        defaultMisaRiaBeansCreateFunction.put(
                "misaRiaObjectToJsonParamArraySequenceXStreamImpl",
                new MisaRiaObjectToJsonParamArraySequenceXStreamImplCreateFunction()
        );

        defaultMisaRiaBeansCreateFunction.put(
                "misaRiaXMLToObjectParamArraySequenceJacksonImpl",
                new MisaRiaXMLToObjectParamArraySequenceJacksonImplCreateFunction()
        );
        defaultMisaRiaBeansCreateFunction.put(
                "misaRiaObjectToXMLParamArraySequenceJacksonImpl",
                new MisaRiaObjectToXMLParamArraySequenceJacksonImplCreateFunction()
        );
        defaultMisaRiaBeansCreateFunction.put(
                "misaRiaJsonToObjectParamArraySequenceJacksonImpl",
                new MisaRiaJsonToObjectParamArraySequenceJacksonImplCreateFunction()
        );
        defaultMisaRiaBeansCreateFunction.put(
                "misaRiaObjectToJsonParamArraySequenceJacksonImpl",
                new MisaRiaObjectToJsonParamArraySequenceJacksonImplCreateFunction()
        );

        // Each of the five sequencer entries depends on two sequence entries above, which may in
        // turn depend on the serializer entries at the end. Registration order does not matter,
        // because dependencies are resolved by name at creation time.
        defaultMisaRiaBeansCreateFunction.put(
                "defaultParamArrayXmlInOutSequence",
                new DefaultParamArrayXmlInOutSequenceCreateFunction()
        );
        defaultMisaRiaBeansCreateFunction.put(
                "xStreamParamArrayXmlInOutSequence",
                new XStreamParamArrayXmlInOutSequenceCreateFunction()
        );
        defaultMisaRiaBeansCreateFunction.put(
                "xStreamParamArrayJsonInOutSequence",
                new XStreamParamArrayJsonInOutSequenceCreateFunction()
        );
        defaultMisaRiaBeansCreateFunction.put(
                "jacksonParamArrayXmlInOutSequence",
                new JacksonParamArrayXmlInOutSequenceCreateFunction()
        );
        defaultMisaRiaBeansCreateFunction.put(
                "jacksonParamArrayJsonInOutSequence",
                new JacksonParamArrayJsonInOutSequenceCreateFunction()
        );

        // The exception handler entry depends on these two producer entries, and the message
        // producer depends on "locale".
        defaultMisaRiaBeansCreateFunction.put(
                "misaRiaMessageProducer",
                new MisaRiaMessageProducerCreateFunction()
        );
        defaultMisaRiaBeansCreateFunction.put(
                "misaRiaHttpResponseStatusProducer",
                new MisaRiaHttpResponseStatusProducerCreateFunction()
        );
        defaultMisaRiaBeansCreateFunction.put(
                "misaRiaServiceExceptionHandler",
                new MisaRiaServiceExceptionHandlerCreateFunction()
        );
        defaultMisaRiaBeansCreateFunction.put(
                "xStreamXmlSerializer",
                new XStreamXmlSerializerCreateFunction()
        );
        defaultMisaRiaBeansCreateFunction.put(
                "xStreamJsonSerializer",
                new XStreamJsonSerializerCreateFunction()
        );
        defaultMisaRiaBeansCreateFunction.put(
                "jacksonXmlSerializer",
                new JacksonXmlSerializerCreateFunction()
        );
        defaultMisaRiaBeansCreateFunction.put(
                "jacksonJsonSerializer",
                new JacksonJsonSerializerCreateFunction()
        );

        // Both maps start empty. The setter replaces the overrides map wholesale rather than
        // filling this one.
        defaultMisaRiaGeneratedBeans = new HashMap<>();
        overriddenDefaultMisaRiaBeans = new HashMap<>();
    }

    /**
     * Returns the key view of the create-function map itself, not a copy, so removing a name
     * through it also removes that default's create function.
     */
    public Set<String> getDefaultBeanNames(){
        return defaultMisaRiaBeansCreateFunction.keySet();
    }

    /**
     * Stores the given map by reference, so later changes the caller makes to it are seen by
     * subsequent lookups. A null map makes the next lookup fail with a NullPointerException, which
     * getNotOverriddenDefaultBeans wraps. Objects already generated keep the dependencies they
     * were built with, so this belongs before the first request.
     */
    public void setOverriddenDefaultMisaRiaBeans(Map<String, Object> overriddenDefaultMisaRiaBeans){
        this.overriddenDefaultMisaRiaBeans = overriddenDefaultMisaRiaBeans;
    }

    /**
     * Returns the default beans that the user has not overridden, or null if all of them are overridden.
     */
    public Map<String, Object> getNotOverriddenDefaultBeans()
            throws MisaRiaApplicationContainerHelperException {
        try {
            String beanNameSuspectToLoad;
            // Stays null until the first name without an override is found, which is how the
            // all-overridden case yields null rather than an empty map.
            Map<String, Object> notLoadedBeansMap = null;

            // HashMap iteration order is unspecified, but that is harmless here. If a sequencer is
            // visited before its sequences, its create function builds and caches them, and the
            // later visit of those sequence names just reads the cache.
            for (Map.Entry<String, MisaRiaObjectCreateFunction> entry : defaultMisaRiaBeansCreateFunction.entrySet()) {
                beanNameSuspectToLoad = entry.getKey();
                // Uses containsKey, so a name the caller mapped to null still counts as overridden
                // and is left out of the result. A dependent that looks that name up finds null in
                // the overrides and falls through to generating it.
                if (!overriddenDefaultMisaRiaBeans.containsKey(beanNameSuspectToLoad)) {
                    if (notLoadedBeansMap == null) {
                        notLoadedBeansMap = new HashMap<>();
                    }
                    // Goes through the shared lookup instead of calling the create function
                    // directly, so an object already generated as another bean's dependency comes
                    // back as the same instance. For example, with "jacksonJsonSerializer"
                    // overridden, "misaRiaJsonToObjectParamArraySequenceJacksonImpl" is built
                    // around the caller's ObjectMapper.
                    Object bean = getOrGenerateAndRegisterLocal(beanNameSuspectToLoad);
                    notLoadedBeansMap.put(
                            beanNameSuspectToLoad,
                            bean
                    );
                }
            }

            return notLoadedBeansMap;
        }catch (Throwable throwable){
            // Every failure is wrapped once more here, including the helper's own exceptions from
            // nested creation and unchecked exceptions, so the root cause sits at the bottom of
            // the cause chain.
            throw new MisaRiaApplicationContainerHelperException(
                    "an error occurred during getting not loaded beans caused by:",
                    throwable
            );
        }
    }


    /**
     * Looks the bean up among user-defined beans first, then in the cache of generated beans,
     * and otherwise creates it with its create function and caches it.
     */
    private <T> T getOrGenerateAndRegisterLocal(String beanKey)
            throws MisaRiaApplicationContainerHelperException{
        Object requestedObject = null;

        // A non-null override always wins, even over an instance this helper generated earlier for
        // the same name.
        if( (requestedObject = overriddenDefaultMisaRiaBeans.get(beanKey)) != null ){
            if(misaRiaLogger.getLogMode().equals(LogMode.DEBUG)){
                misaRiaLogger.log(2, LogMode.DEBUG,
                        "bean by key:" + beanKey + " defined by user");
            }
        }else if( (requestedObject = defaultMisaRiaGeneratedBeans.get(beanKey)) != null ){
            if(misaRiaLogger.getLogMode().equals(LogMode.DEBUG)){
                misaRiaLogger.log(2, LogMode.DEBUG,
                        "bean by key:" + beanKey + " exists in cache");
            }
        }else{
            // Reached only when the name has neither a non-null override nor a cached instance.
            MisaRiaObjectCreateFunction misaRiaObjectCreateFunction =
                    defaultMisaRiaBeansCreateFunction.get(beanKey);

            // Raised for names not registered in the constructor, such as a misspelled dependency
            // lookup inside one of the create functions.
            if(misaRiaObjectCreateFunction == null){
                throw new MisaRiaApplicationContainerHelperException(
                        "create function for bean:"
                        +
                        beanKey
                        +
                        " not found"
                );
            }else {

                try{
                    // A create function may call this method for its dependencies, so one request
                    // can recurse. The registered chains are at most three lookups deep: a Jackson
                    // JSON sequencer, then its two sequences, then the shared ObjectMapper.
                    requestedObject = misaRiaObjectCreateFunction.createObject();
                }catch (Throwable throwable){
                    // Each lookup level wraps the failure again. A serializer failure reached from
                    // a sequencer is therefore wrapped once at each of the three lookup levels
                    // before getNotOverriddenDefaultBeans adds its own layer.
                    throw new MisaRiaApplicationContainerHelperException(
                            "an unexpected error occurred during creating bean:"
                            +
                            beanKey
                            +
                            " caused by:",
                            throwable
                    );
                }

                // Written only after creation has succeeded, since a failed creation has already
                // thrown above.
                if(misaRiaLogger.getLogMode().equals(LogMode.DEBUG)){
                    misaRiaLogger.log(
                            22, LogMode.DEBUG,
                            "bean by key:" + beanKey + " does not exists in cache, now is creating"
                    );
                }

                // Caching happens only after a successful creation, so a failed name is tried
                // again on its next request. A null result is stored but reads back as absent, so
                // that create function would run again on every request.
                defaultMisaRiaGeneratedBeans.put(
                        beanKey,
                        requestedObject
                );
            }

        }

        // Unchecked cast: the stored type is not verified here. If "locale" is overridden with a
        // String, the ClassCastException appears at the assignment inside the requesting create
        // function and is wrapped like any other creation failure.
        return (T)requestedObject;
    }


    /**
     * The create-function classes are non-static inner classes, so each one can call the enclosing
     * helper's lookup and share its caches. This one returns a fixed enum constant and has no
     * dependencies.
     */
    class MisaRiaAccessServicesCreateFunction
            implements MisaRiaObjectCreateFunction<MisaRiaServiceAccessModeEnum>{
        @Override
        public MisaRiaServiceAccessModeEnum createObject() throws Throwable {
            return MisaRiaServiceAccessModeEnum.PRIVATE;
        }
    }

    /**
     * A language-only locale with no country or variant. The message producer below receives this
     * instance unless "locale" is overridden.
     */
    class LocaleCreateFunction implements MisaRiaObjectCreateFunction<Locale>{
        @Override
        public Locale createObject() throws Throwable {
            return new Locale("en");
        }
    }

    /**
     * Builds a sequence with no injected serializer, unlike the XStream and Jackson variants
     * below.
     */
    class MisaRiaXMLToObjectParamArraySequenceDefaultImplCreateFunction
            implements MisaRiaObjectCreateFunction<MisaRiaParamArraySequence>{
        @Override
        public MisaRiaParamArraySequence createObject() throws Throwable {

            return new MisaRiaXMLToObjectParamArraySequenceDefaultImpl();
        }
    }


    class MisaRiaObjectToXMLParamArraySequenceDefaultImplCreateFunction
            implements MisaRiaObjectCreateFunction<MisaRiaParamArraySequence>{
        @Override
        public MisaRiaParamArraySequence createObject() throws Throwable {

            return new MisaRiaObjectToXMLParamArraySequenceDefaultImpl();
        }
    }


    class MisaRiaXMLToObjectParamArraySequenceXStreamImplCreateFunction
            implements MisaRiaObjectCreateFunction<MisaRiaParamArraySequence>{
        @Override
        public MisaRiaParamArraySequence createObject() throws Throwable {

            // Shares the single "xStreamXmlSerializer" instance with the object-to-XML XStream
            // sequence, so settings applied to that XStream affect both directions.
            XStream xStreamSerializer =
                    getOrGenerateAndRegisterLocal("xStreamXmlSerializer");

            return new MisaRiaXMLToObjectParamArraySequenceXStreamImpl(
                    xStreamSerializer
            );
        }
    }


    class MisaRiaObjectToXMLParamArraySequenceXStreamImplCreateFunction
            implements MisaRiaObjectCreateFunction<MisaRiaParamArraySequence>{
        @Override
        public MisaRiaParamArraySequence createObject() throws Throwable {

            XStream xStreamSerializer =
                    getOrGenerateAndRegisterLocal("xStreamXmlSerializer");

            return new MisaRiaObjectToXMLParamArraySequenceXStreamImpl(
                    xStreamSerializer
            );
        }
    }


    /**
     * Same pattern as the XML pair above, but both JSON sequences share "xStreamJsonSerializer",
     * an XStream instance separate from the XML one.
     */
    class MisaRiaJsonToObjectParamArraySequenceXStreamImplCreateFunction
            implements MisaRiaObjectCreateFunction<MisaRiaParamArraySequence>{
        @Override
        public MisaRiaParamArraySequence createObject() throws Throwable {

            XStream xStreamSerializer =
                    getOrGenerateAndRegisterLocal("xStreamJsonSerializer");

            return new MisaRiaJsonToObjectParamArraySequenceXStreamImpl(
                    xStreamSerializer
            );
        }
    }


    class MisaRiaObjectToJsonParamArraySequenceXStreamImplCreateFunction
            implements MisaRiaObjectCreateFunction<MisaRiaParamArraySequence>{
        @Override
        public MisaRiaParamArraySequence createObject() throws Throwable {

            XStream xStreamSerializer =
                    getOrGenerateAndRegisterLocal("xStreamJsonSerializer");

            return new MisaRiaObjectToJsonParamArraySequenceXStreamImpl(
                    xStreamSerializer
            );
        }
    }


    /**
     * The two Jackson XML sequences share one XmlMapper, and the two Jackson JSON sequences below
     * share one ObjectMapper.
     */
    class MisaRiaXMLToObjectParamArraySequenceJacksonImplCreateFunction
            implements MisaRiaObjectCreateFunction<MisaRiaParamArraySequence>{
        @Override
        public MisaRiaParamArraySequence createObject() throws Throwable {

            XmlMapper jacksonSerializer =
                    getOrGenerateAndRegisterLocal("jacksonXmlSerializer");

            return new MisaRiaXMLToObjectParamArraySequenceJacksonImpl(
                    jacksonSerializer
            );
        }
    }


    class MisaRiaObjectToXMLParamArraySequenceJacksonImplCreateFunction
            implements MisaRiaObjectCreateFunction<MisaRiaParamArraySequence>{
        @Override
        public MisaRiaParamArraySequence createObject() throws Throwable {

            XmlMapper jacksonSerializer =
                    getOrGenerateAndRegisterLocal("jacksonXmlSerializer");

            return new MisaRiaObjectToXMLParamArraySequenceJacksonImpl(
                    jacksonSerializer
            );
        }
    }


    class MisaRiaJsonToObjectParamArraySequenceJacksonImplCreateFunction
            implements MisaRiaObjectCreateFunction<MisaRiaParamArraySequence>{
        @Override
        public MisaRiaParamArraySequence createObject() throws Throwable {

            ObjectMapper jacksonJsonSerializer =
                    getOrGenerateAndRegisterLocal("jacksonJsonSerializer");

            return new MisaRiaJsonToObjectParamArraySequenceJacksonImpl(
                    jacksonJsonSerializer
            );
        }
    }


    class MisaRiaObjectToJsonParamArraySequenceJacksonImplCreateFunction
            implements MisaRiaObjectCreateFunction<MisaRiaParamArraySequence>{
        @Override
        public MisaRiaParamArraySequence createObject() throws Throwable {

            ObjectMapper jacksonJsonSerializer =
                    getOrGenerateAndRegisterLocal("jacksonJsonSerializer");

            return new MisaRiaObjectToJsonParamArraySequenceJacksonImpl(
                    jacksonJsonSerializer
            );
        }
    }

    /**
     * Fetches the locale through the lookup, so an overridden locale reaches the producer.
     */
    class MisaRiaMessageProducerCreateFunction
            implements MisaRiaObjectCreateFunction<MisaRiaErrorMessageProducer> {
        @Override
        public MisaRiaErrorMessageProducer createObject() throws Throwable {
            Locale locale =
                    getOrGenerateAndRegisterLocal("locale");

            // Passes the "global_messages" base name and the two charset names exactly as given.
            return new MisaRiaDefaultErrorMessageProducerImpl(
                    new String[]{"global_messages"},
                    locale,
                    "ISO-8859-1",
                    "UTF-8"
            );
        }
    }


    /**
     * Has no dependencies and is configured with a single base name.
     */
    class MisaRiaHttpResponseStatusProducerCreateFunction
            implements MisaRiaObjectCreateFunction<MisaRiaErrorHttpResponseStatusProducer> {
        @Override
        public MisaRiaErrorHttpResponseStatusProducer createObject() throws Throwable {

            return new MisaRiaDefaultErrorHttpResponseStatusProducerImpl(
                    new String[]{"global_http_response_status"}
            );
        }
    }



    /**
     * Mixes helper-managed dependencies with values read from the microservice container
     * singleton, so that container's configuration must be in place before this name is first
     * requested. A null configuration fails with a NullPointerException, which the lookup wraps.
     */
    class MisaRiaServiceExceptionHandlerCreateFunction
            implements MisaRiaObjectCreateFunction<MisaRiaDefaultServiceExceptionHandlerImpl> {
        @Override
        public MisaRiaDefaultServiceExceptionHandlerImpl createObject() throws Throwable {

            MisaRiaErrorMessageProducer misaRiaErrorMessageProducer =
                    getOrGenerateAndRegisterLocal("misaRiaMessageProducer");

            MisaRiaErrorHttpResponseStatusProducer misaRiaErrorHttpResponseStatusProducer =
                    getOrGenerateAndRegisterLocal("misaRiaHttpResponseStatusProducer");

            // Read when the handler is created, not at registration, so configuration set after
            // the helper is built but before this bean is requested is still picked up.
            MisaRiaMicroserviceContainer misaRiaMicroserviceContainer =
                    MisaRiaMicroserviceContainer.getInstance();

            MisaRiaMicroserviceConfiguration misaRiaMicroserviceConfiguration =
                    misaRiaMicroserviceContainer.getMisaRiaMicroserviceConfiguration();

            MisaRiaMicroservicePropertiesConfiguration misaRiaMicroservicePropertiesConfiguration =
                    misaRiaMicroserviceConfiguration.getMisaRiaMicroservicePropertiesConfiguration();

            Boolean isInitErrorCauseWithNetworkInformation =
                    misaRiaMicroservicePropertiesConfiguration.getInitErrorCauseWithNetworkInformation();

            String microserviceName =
                    misaRiaMicroserviceConfiguration.getMicroserviceName();


            // Both producers come from the lookup, so overriding either of them changes what this
            // handler uses.
            return new MisaRiaDefaultServiceExceptionHandlerImpl(
                    microserviceName,
                    misaRiaErrorMessageProducer,
                    misaRiaErrorHttpResponseStatusProducer,
                    isInitErrorCauseWithNetworkInformation
            );
        }
    }


    /**
     * The five sequencer functions follow one pattern: fetch an input sequence and an output
     * sequence, then hand the sequencer a three-element list.
     */
    class DefaultParamArrayXmlInOutSequenceCreateFunction
            implements MisaRiaObjectCreateFunction<MisaRiaMultiParamsServiceSequencer> {

        @Override
        public MisaRiaMultiParamsServiceSequencer createObject() throws Throwable {

            MisaRiaXMLToObjectParamArraySequenceDefaultImpl misaRiaXMLToObjectParamArraySequenceImpl =
                    getOrGenerateAndRegisterLocal(
                            "misaRiaXMLToObjectParamArraySequenceDefaultImpl"
                    );

            MisaRiaObjectToXMLParamArraySequenceDefaultImpl misaRiaObjectToXMLParamArraySequenceImpl =
                    getOrGenerateAndRegisterLocal(
                            "misaRiaObjectToXMLParamArraySequenceDefaultImpl"
                    );



            // The list holds the input sequence, then the marker string, then the output sequence,
            // and the sequencer receives it in exactly this order.
            List<Object> list = new ArrayList<>();
            list.add(misaRiaXMLToObjectParamArraySequenceImpl);
            // The same marker string appears in all five sequencer lists.
            list.add("X{1}");
            list.add(misaRiaObjectToXMLParamArraySequenceImpl);


            return new MisaRiaMultiParamsNamedMethodWithParamArraySequencerImpl(
                    list
            );
        }
    }


    /**
     * Same shape as the default XML sequencer, but both of its sequences use the shared XStream
     * XML serializer.
     */
    class XStreamParamArrayXmlInOutSequenceCreateFunction
            implements MisaRiaObjectCreateFunction<MisaRiaMultiParamsServiceSequencer> {

        @Override
        public MisaRiaMultiParamsServiceSequencer createObject() throws Throwable {

            MisaRiaXMLToObjectParamArraySequenceXStreamImpl misaRiaXMLToObjectParamArraySequenceImpl =
                    getOrGenerateAndRegisterLocal(
                            "misaRiaXMLToObjectParamArraySequenceXStreamImpl"
                    );

            MisaRiaObjectToXMLParamArraySequenceXStreamImpl misaRiaObjectToXMLParamArraySequenceImpl =
                    getOrGenerateAndRegisterLocal(
                            "misaRiaObjectToXMLParamArraySequenceXStreamImpl"
                    );



            List<Object> list = new ArrayList<>();
            list.add(misaRiaXMLToObjectParamArraySequenceImpl);
            list.add("X{1}");
            list.add(misaRiaObjectToXMLParamArraySequenceImpl);


            return new MisaRiaMultiParamsNamedMethodWithParamArraySequencerImpl(
                    list
            );
        }
    }


    /**
     * JSON counterpart built on the two XStream JSON sequences, which share the JSON-driven
     * XStream.
     */
    class XStreamParamArrayJsonInOutSequenceCreateFunction
            implements MisaRiaObjectCreateFunction<MisaRiaMultiParamsServiceSequencer> {

        @Override
        public MisaRiaMultiParamsServiceSequencer createObject() throws Throwable {

            MisaRiaJsonToObjectParamArraySequenceXStreamImpl misaRiaJsonToObjectParamArraySequenceImpl =
                    getOrGenerateAndRegisterLocal(
                            "misaRiaJsonToObjectParamArraySequenceXStreamImpl"
                    );

            MisaRiaObjectToJsonParamArraySequenceXStreamImpl misaRiaObjectToJsonParamArraySequenceImpl =
                    getOrGenerateAndRegisterLocal(
                            "misaRiaObjectToJsonParamArraySequenceXStreamImpl"
                    );



            List<Object> list = new ArrayList<>();
            list.add(misaRiaJsonToObjectParamArraySequenceImpl);
            list.add("X{1}");
            list.add(misaRiaObjectToJsonParamArraySequenceImpl);


            return new MisaRiaMultiParamsNamedMethodWithParamArraySequencerImpl(
                    list
            );
        }
    }


    /**
     * Jackson XML counterpart, whose two sequences share one XmlMapper.
     */
    class JacksonParamArrayXmlInOutSequenceCreateFunction
            implements MisaRiaObjectCreateFunction<MisaRiaMultiParamsServiceSequencer> {

        @Override
        public MisaRiaMultiParamsServiceSequencer createObject() throws Throwable {

            MisaRiaXMLToObjectParamArraySequenceJacksonImpl misaRiaXMLToObjectParamArraySequenceImpl =
                    getOrGenerateAndRegisterLocal(
                            "misaRiaXMLToObjectParamArraySequenceJacksonImpl"
                    );

            MisaRiaObjectToXMLParamArraySequenceJacksonImpl misaRiaObjectToXMLParamArraySequenceImpl =
                    getOrGenerateAndRegisterLocal(
                            "misaRiaObjectToXMLParamArraySequenceJacksonImpl"
                    );



            List<Object> list = new ArrayList<>();
            list.add(misaRiaXMLToObjectParamArraySequenceImpl);
            list.add("X{1}");
            list.add(misaRiaObjectToXMLParamArraySequenceImpl);


            return new MisaRiaMultiParamsNamedMethodWithParamArraySequencerImpl(
                    list
            );
        }
    }


    /**
     * Jackson JSON counterpart, whose two sequences share one ObjectMapper.
     */
    class JacksonParamArrayJsonInOutSequenceCreateFunction
            implements MisaRiaObjectCreateFunction<MisaRiaMultiParamsServiceSequencer> {

        @Override
        public MisaRiaMultiParamsServiceSequencer createObject() throws Throwable {

            MisaRiaJsonToObjectParamArraySequenceJacksonImpl misaRiaJsonToObjectParamArraySequenceImpl =
                    getOrGenerateAndRegisterLocal(
                            "misaRiaJsonToObjectParamArraySequenceJacksonImpl"
                    );

            MisaRiaObjectToJsonParamArraySequenceJacksonImpl misaRiaObjectToJsonParamArraySequenceImpl =
                    getOrGenerateAndRegisterLocal(
                            "misaRiaObjectToJsonParamArraySequenceJacksonImpl"
                    );



            List<Object> list = new ArrayList<>();
            list.add(misaRiaJsonToObjectParamArraySequenceImpl);
            list.add("X{1}");
            list.add(misaRiaObjectToJsonParamArraySequenceImpl);


            return new MisaRiaMultiParamsNamedMethodWithParamArraySequencerImpl(
                    list
            );
        }
    }


    /**
     * Plain XStream used for XML, created once per helper and shared by both XStream XML
     * sequences.
     */
    class XStreamXmlSerializerCreateFunction
            implements MisaRiaObjectCreateFunction<XStream> {
        @Override
        public XStream createObject() throws Throwable {

            XStream xStream = new XStream();
            xStream.addPermission(AnyTypePermission.ANY);
            return xStream;
        }
    }


    class XStreamJsonSerializerCreateFunction
            implements MisaRiaObjectCreateFunction<XStream> {
        @Override
        public XStream createObject() throws Throwable {

            // JettisonMappedXmlDriver makes XStream read and write JSON instead of XML. This
            // instance is kept apart from the XML one.
            XStream xStream = new XStream(
                    new JettisonMappedXmlDriver()
            );
            xStream.addPermission(AnyTypePermission.ANY);
            return xStream;
        }
    }


    /**
     * XmlMapper with default settings, shared by both Jackson XML sequences.
     */
    class JacksonXmlSerializerCreateFunction
            implements MisaRiaObjectCreateFunction<XmlMapper> {
        @Override
        public XmlMapper createObject() throws Throwable {

            return new XmlMapper();
        }
    }


    /**
     * ObjectMapper with default settings, used only by the Jackson JSON sequences.
     */
    class JacksonJsonSerializerCreateFunction
            implements MisaRiaObjectCreateFunction<ObjectMapper> {
        @Override
        public ObjectMapper createObject() throws Throwable {

            return new ObjectMapper();
        }
    }

}
