/*
 * Entry point that is started and stopped, and that handles one accepted Socket together with an
 * active-status key on each doEntry call. Setters give it a service processor, flags that silence
 * error messages and stack traces, a serialization type and its entry point type.
 */
package com.misaria.interfaces.entrypoint;

import com.misaria.interfaces.entrypoint.type.MisaRiaEntryPointType;
import com.misaria.interfaces.processor.MisaRiaServiceProcessor;
import com.misaria.interfaces.serialize.type.MisaRiaSerializationType;

import java.net.Socket;

public interface MisaRiaEntryPoint {

   void start();

   void stop();

   void doEntry(Socket socket, String entryPointActiveStatusKey);

   void setMisaRiaServiceProcessor(MisaRiaServiceProcessor misaRiaServiceProcessor);

   void setSilentErrorMessageMode(boolean silentErrorMessageMode);

   void setSilentStackTraceMode(boolean silentStackTraceMode);

   /**
    * The setter is named setSerializationType but the getter is getMisaRiaSerializationType, so
    * search for both when renaming.
    */
   void setSerializationType(MisaRiaSerializationType serializationType);

   MisaRiaSerializationType getMisaRiaSerializationType();

   void setMisaRiaEntryPointType(MisaRiaEntryPointType entryPointType);

   MisaRiaEntryPointType getMisaRiaEntryPointType();
}
