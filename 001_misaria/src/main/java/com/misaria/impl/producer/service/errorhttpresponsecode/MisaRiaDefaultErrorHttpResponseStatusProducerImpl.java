/*
 * Turns an error key into an HTTP status line such as "404 Not Found", looking up the code and the
 * reason phrase in properties files loaded at construction. The file-name constructor loads each
 * file into the slot of the properties array with the same index. produceErrorHttpResponseStatus
 * searches those slots in order, then falls back to status code 500 and to the built-in table of
 * standard reason phrases. The no-argument constructor only fills that table, so with it every key
 * yields "500 Internal Server Error".
 */
package com.misaria.impl.producer.service.errorhttpresponsecode;

import com.misaria.common.container.system.MisaRiaSystemContainer;
import com.misaria.impl.producer.service.errormessage.exception.MisaRiaDefaultErrorMessageProducerImplException;
import com.misaria.impl.util.security.MisaRiaSecurityUtil;
import com.misaria.interfaces.logger.MisaRiaLogger;
import com.misaria.interfaces.logger.enums.LogMode;
import com.misaria.interfaces.producer.service.errorhttpresponse.MisaRiaErrorHttpResponseStatusProducer;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

public class MisaRiaDefaultErrorHttpResponseStatusProducerImpl implements MisaRiaErrorHttpResponseStatusProducer {

    private static final String DEFAULT_HTTP_RESPONSE_STATUS_CODE = "500";
    private static final String DEFAULT_HTTP_RESPONSE_REASON_PHRASE = "Undefined Reason Phrase";
    private static final String KEY_STATUS_CODE_ENDING = ".status_code";
    private static final String KEY_REASON_PHRASE_ENDING = ".reason_phrase";

    /**
     * Indexed in step with propertiesFileNames. A slot stays null when its file could not be
     * loaded, and the whole array stays null after the no-argument constructor.
     */
    private Properties properties[] = null;
    /**
     * Maps a status code string to its standard reason phrase. It is used only when no file
     * supplies a phrase for the key.
     */
    private final Map<String, String> rfcReasonPhrases;

    private String[] propertiesFileNames;
    private MisaRiaLogger misaRiaLogger = MisaRiaSystemContainer.getInstance().getMisaRiaLogger();

    public MisaRiaDefaultErrorHttpResponseStatusProducerImpl() {
        rfcReasonPhrases = new HashMap<>();
        // informationals
        rfcReasonPhrases.put("100", "Continue");
        rfcReasonPhrases.put("101", "Switching Protocols");
        // successes
        rfcReasonPhrases.put("200", "OK");
        rfcReasonPhrases.put("201", "Created");
        rfcReasonPhrases.put("202", "Accepted");
        rfcReasonPhrases.put("203", "Non-Authoritative Information");
        rfcReasonPhrases.put("204", "No Content");
        rfcReasonPhrases.put("205", "Reset Content");
        rfcReasonPhrases.put("206", "Partial Content");
        // redirections
        rfcReasonPhrases.put("300", "Multiple Choices");
        rfcReasonPhrases.put("301", "Moved Permanently");
        rfcReasonPhrases.put("302", "Found");
        rfcReasonPhrases.put("303", "See Other");
        rfcReasonPhrases.put("304", "Not Modified");
        rfcReasonPhrases.put("305", "Use Proxy");
        rfcReasonPhrases.put("307", "Temporary Redirect");
        // client errors
        rfcReasonPhrases.put("400", "Bad Request");
        rfcReasonPhrases.put("401", "Unauthorized");
        rfcReasonPhrases.put("402", "Payment Required");
        rfcReasonPhrases.put("403", "Forbidden");
        rfcReasonPhrases.put("404", "Not Found");
        rfcReasonPhrases.put("405", "Method Not Allowed");
        rfcReasonPhrases.put("406", "Not Acceptable");
        rfcReasonPhrases.put("407", "Proxy Authentication Required");
        rfcReasonPhrases.put("408", "Request Timeout");
        rfcReasonPhrases.put("409", "Conflict");
        rfcReasonPhrases.put("410", "Gone");
        rfcReasonPhrases.put("411", "Length Required");
        rfcReasonPhrases.put("412", "Precondition Failed");
        rfcReasonPhrases.put("413", "Request Entity Too Large");
        rfcReasonPhrases.put("414", "Request-URI Too Long");
        rfcReasonPhrases.put("415", "Unsupported Media Type");
        rfcReasonPhrases.put("416", "Requested Range Not Satisfiable");
        rfcReasonPhrases.put("417", "Expectation Failed");
        // server errors
        rfcReasonPhrases.put("500", "Internal Server Error");
        rfcReasonPhrases.put("501", "Not Implemented");
        rfcReasonPhrases.put("502", "Bad Gateway");
        rfcReasonPhrases.put("503", "Service Unavailable");
        rfcReasonPhrases.put("504", "Gateway Timeout");
        rfcReasonPhrases.put("505", "HTTP Version Not Supported");
    }

    public MisaRiaDefaultErrorHttpResponseStatusProducerImpl(String[] propertiesFileNames) throws MisaRiaDefaultErrorMessageProducerImplException {
        this();
        // The array order sets lookup priority: when several files define the same key, the
        // earlier file wins.
        this.propertiesFileNames = propertiesFileNames;
        if (propertiesFileNames == null) {
            throw new MisaRiaDefaultErrorMessageProducerImplException("propertiesFileNames array is null, MisaRiaDefaultErrorHttpResponseStatusProducerImpl can not initialized");
        }
        properties = new Properties[propertiesFileNames.length];

        for (int i = 0; i < propertiesFileNames.length; i++) {
            // ".properties" is appended to each name, and the file is read through the thread's
            // context class loader. A missing resource makes load fail. Any such failure is only
            // logged as a warning and leaves that slot null, so the remaining files still load.
            try (InputStream inputStream = Thread.currentThread().getContextClassLoader().getResourceAsStream(propertiesFileNames[i] + ".properties")) {
                Properties prop = new Properties();
                prop.load(inputStream);
                properties[i] = prop;
            } catch (Throwable e) {
                misaRiaLogger.log(1, LogMode.WARN, "an error occurred during read resources from file:" + propertiesFileNames[i] + " caused by:", e);
            }
        }
    }

    @Override
    public String produceErrorHttpResponseStatus(String key) {
        try {
            // A null key yields an explanatory text instead of a status line, rather than an
            // exception.
            if (key == null) {
                return "key error http response code is empty in MisaRiaDefaultErrorHttpResponseStatusProducerImpl.produceErrorMessage method";
            }
            String httpResponseStatusCode = null;
            String httpResponseReasonPhrase = null;
            if (properties != null) {
                // Status code and reason phrase are searched independently, so each can come from
                // a different file. For key "auth" the keys read are "auth.status_code" and
                // "auth.reason_phrase".
                for (int i = 0; i < properties.length; i++) {
                    if (properties[i] != null) {
                        httpResponseStatusCode = properties[i].getProperty(key + KEY_STATUS_CODE_ENDING);
                        if (httpResponseStatusCode != null) {
                            break;
                        } else {
                            // The level check avoids building the debug message when it would not
                            // be written.
                            if (misaRiaLogger.getLogMode().equals(LogMode.DEBUG)) {
                                misaRiaLogger.log(2, LogMode.DEBUG, "http response status code under key:" + key + KEY_STATUS_CODE_ENDING + " not found in wrapper:" + propertiesFileNames[i] + " looking for next wrapper");
                            }
                        }
                    }
                }
                for (int i = 0; i < properties.length; i++) {
                    if (properties[i] != null) {
                        httpResponseReasonPhrase = properties[i].getProperty(key + KEY_REASON_PHRASE_ENDING);
                        if (httpResponseReasonPhrase != null) {
                            break;
                        } else {
                            if (misaRiaLogger.getLogMode().equals(LogMode.DEBUG)) {
                                misaRiaLogger.log(2, LogMode.DEBUG, "http response reason phrase under key:" + key + KEY_REASON_PHRASE_ENDING + " not found in wrapper:" + propertiesFileNames[i] + " looking for next wrapper");
                            }
                        }
                    }
                }
            }
            // Worked case: a file giving auth.status_code=404 and no phrase returns "404 Not
            // Found". A code of 418 with no phrase returns "418 Undefined Reason Phrase", because
            // 418 is not in the table.
            if (httpResponseStatusCode == null) {
                httpResponseStatusCode = DEFAULT_HTTP_RESPONSE_STATUS_CODE;
            }
            if (httpResponseReasonPhrase == null) {
                if (rfcReasonPhrases.containsKey(httpResponseStatusCode)) {
                    httpResponseReasonPhrase = rfcReasonPhrases.get(httpResponseStatusCode);
                } else {
                    httpResponseReasonPhrase = DEFAULT_HTTP_RESPONSE_REASON_PHRASE;
                }
            }
            return httpResponseStatusCode + " " + httpResponseReasonPhrase;
        } catch (Throwable th) {
            // A random hex code goes into both the log entry and the returned line, so the
            // returned text can be matched to the logged cause.
            String errorCode = MisaRiaSecurityUtil.getSecureRandomHexString();
            misaRiaLogger.log(2, LogMode.ERROR, "an unexpected error (defined by error code: " + errorCode + ") occurred during build error http response caused by:", th);
            return "500 Unexpected Http Response Build Error " + errorCode;
        }
    }
}
