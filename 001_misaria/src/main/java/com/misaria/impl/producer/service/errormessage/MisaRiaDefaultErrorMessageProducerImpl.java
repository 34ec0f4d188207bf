package com.misaria.impl.producer.service.errormessage;

import com.misaria.common.container.system.MisaRiaSystemContainer;
import com.misaria.impl.producer.service.errormessage.exception.MisaRiaDefaultErrorMessageProducerImplException;
import com.misaria.interfaces.logger.MisaRiaLogger;
import com.misaria.interfaces.logger.enums.LogMode;
import com.misaria.interfaces.producer.service.errormessage.MisaRiaErrorMessageProducer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.text.MessageFormat;
import java.util.List;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.PropertyResourceBundle;
import java.util.ResourceBundle;

/**
 * Turns an error key into a message from properties resource bundles: the named bundle, or else the
 * bundles given to the constructor in their order (the first that knows the key wins). Each value is
 * read in the source encoding, re-encoded from it to the target encoding and formatted by
 * MessageFormat with the arguments. Returns null when no bundle knows the key.
 */
public class MisaRiaDefaultErrorMessageProducerImpl implements MisaRiaErrorMessageProducer {

    private String[] bundleNames;
    private Locale locale;
    private Charset sourceCharset;
    private Charset targetCharset;
    private ResourceBundle.Control control;
    private MisaRiaLogger misaRiaLogger = MisaRiaSystemContainer.getInstance().getMisaRiaLogger();

    public MisaRiaDefaultErrorMessageProducerImpl(String[] bundleNames, Locale locale,
                                                  String sourceEncoding, String targetEncoding)
            throws MisaRiaDefaultErrorMessageProducerImplException {
        if (bundleNames == null) {
            throw new MisaRiaDefaultErrorMessageProducerImplException("bundleNames array is null, MisaRiaDefaultErrorMessageProducerImpl can not initialized");
        }
        try {
            this.sourceCharset = Charset.forName(sourceEncoding);
            this.targetCharset = Charset.forName(targetEncoding);
        } catch (Throwable th) {
            throw new MisaRiaDefaultErrorMessageProducerImplException("an error occurred during reading encodings:" + sourceEncoding + ", " + targetEncoding + " caused by:", th);
        }
        this.bundleNames = bundleNames;
        this.locale = locale;
        this.control = new MisaRiaSourceEncodingControl();
    }

    @Override
    public String produceErrorMessage(String bundleName, String errorKey, Object[] arguments, Locale locale) {
        Locale messageLocale = locale != null ? locale : this.locale;
        String[] names = bundleName != null ? new String[]{bundleName} : bundleNames;
        for (String name : names) {
            String value;
            try {
                ResourceBundle resourceBundle = ResourceBundle.getBundle(
                        name, messageLocale, Thread.currentThread().getContextClassLoader(), control
                );
                if (!resourceBundle.containsKey(errorKey)) {
                    if (misaRiaLogger.getLogMode().equals(LogMode.DEBUG)) {
                        misaRiaLogger.log(2, LogMode.DEBUG, "error message under key:" + errorKey + " not found in bundle:" + name + " looking for next bundle");
                    }
                    continue;
                }
                value = resourceBundle.getString(errorKey);
            } catch (MissingResourceException e) {
                misaRiaLogger.log(1, LogMode.WARN, "an error occurred during read resource bundle:" + name + " caused by:", e);
                continue;
            }
            value = new String(value.getBytes(sourceCharset), targetCharset);
            return new MessageFormat(value, messageLocale).format(arguments);
        }
        return null;
    }

    /**
     * Reads the properties files in the source encoding (the JDK would read them as UTF-8 first)
     * and falls back to no other locale than the candidates of the requested one.
     */
    private class MisaRiaSourceEncodingControl extends ResourceBundle.Control {

        @Override
        public List<String> getFormats(String baseName) {
            return FORMAT_PROPERTIES;
        }

        @Override
        public Locale getFallbackLocale(String baseName, Locale locale) {
            return null;
        }

        @Override
        public ResourceBundle newBundle(String baseName, Locale locale, String format, ClassLoader loader, boolean reload)
                throws IOException {
            InputStream inputStream = loader.getResourceAsStream(toResourceName(toBundleName(baseName, locale), "properties"));
            if (inputStream == null) {
                return null;
            }
            try (InputStreamReader inputStreamReader = new InputStreamReader(inputStream, sourceCharset)) {
                return new PropertyResourceBundle(inputStreamReader);
            }
        }
    }
}
