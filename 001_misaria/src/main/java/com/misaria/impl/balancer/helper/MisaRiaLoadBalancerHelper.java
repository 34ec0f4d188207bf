/*
 * Queries main servers in a zone and locally registered microservices through socket command
 * forwarders. It turns their replies into three results: a routing table of connection
 * configurations keyed by microservice name, a list of healthy microservices, and a map of peer
 * main server states. The constructor builds both forwarders on the shared default socket factory
 * before any query runs. Discovery and peer-state queries go to each main server's information
 * port, and health checks go to each microservice's transmission port. A failure for one server or
 * microservice is logged and that endpoint is skipped or marked, while the loop goes on to the
 * rest.
 */
package com.misaria.impl.balancer.helper;

import com.misaria.common.communication.command.interpreter.information.main.to.in.MisaRiaMainServerInformationGetAvailableMicroservicesIn;
import com.misaria.common.communication.command.interpreter.information.main.to.in.MisaRiaMainServerInformationGetMainServerConfigurationAsMapIn;
import com.misaria.common.communication.command.interpreter.information.main.to.out.MisaRiaMainServerInformationGetAvailableMicroservicesOut;
import com.misaria.common.communication.command.interpreter.information.main.to.out.MisaRiaMainServerInformationGetMainServerConfigurationAsMapOut;
import com.misaria.common.communication.command.interpreter.transmission.microservice.to.in.MisaRiaMicroserviceTransmissionGetProcessInformationIn;
import com.misaria.common.communication.command.interpreter.transmission.microservice.to.out.MisaRiaMicroserviceTransmissionGetProcessInformationOut;
import com.misaria.common.container.system.MisaRiaSystemContainer;
import com.misaria.common.healthcheck.microservice.MisaRiaCommonMicroserviceHealthCheckStatusDetail;
import com.misaria.common.various.MisaRiaMainServerAsPeerStateDetails;
import com.misaria.common.various.MisaRiaMainServerInZoneConfiguration;
import com.misaria.control.information.command.interpreter.information.main.MisaRiaMainServerInformationCommandInterpreterOperationType;
import com.misaria.control.information.command.interpreter.transmission.microservice.MisaRiaMicroserviceTransmissionCommandInterpreterOperationType;
import com.misaria.entrypoint.command.forwarder.exception.MisaRiaEntryPointCommandForwarderException;
import com.misaria.entrypoint.command.forwarder.information.main.MisaRiaMainServerInformationEntryPointCommandForwarder;
import com.misaria.entrypoint.command.forwarder.transmission.microservice.MisaRiaMicroserviceTransmissionEntryPointCommandForwarder;
import com.misaria.impl.balancer.type.MisaRiaBalancerType;
import com.misaria.impl.serialize.java.MisaRiaJavaSerializerImpl;
import com.misaria.impl.util.MisaRiaUtil;
import com.misaria.impl.util.communication.factory.socket.impl.defaults.MisaRiaDefaultCommunicationProtocolUtilSocketFactoryImpl;
import com.misaria.impl.util.communication.function.PrintStreamFunction;
import com.misaria.impl.util.script.MisaRiaScriptUtil;
import com.misaria.impl.util.script.exception.MisaRiaScriptUtilException;
import com.misaria.interfaces.balancer.configuration.MisaRiaBalancerConnectionToServerConfiguration;
import com.misaria.interfaces.logger.MisaRiaLogger;
import com.misaria.interfaces.logger.enums.LogMode;
import com.misaria.interfaces.manager.eventlog.MisaRiaEventLogManager;
import com.misaria.interfaces.manager.eventlog.type.MisaRiaEventLogType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The Class MisaRiaLoadBalancerHelper is a helper for Load Balancer for doing
 * some tasks.
 */
public class MisaRiaLoadBalancerHelper {

	/**
	 * Sends main server information commands; used by both discovery and peer-state queries.
	 */
	private MisaRiaMainServerInformationEntryPointCommandForwarder misaRiaMainServerInformationEntryPointCommandForwarder;
	/**
	 * Sends process-information commands to microservices; used only by the health check.
	 */
	private MisaRiaMicroserviceTransmissionEntryPointCommandForwarder misaRiaMicroserviceTransmissionEntryPointCommandForwarder;

	/**
	 * Also read inside the anonymous output callbacks, which check its log mode before building
	 * any debug text.
	 */
	private MisaRiaLogger misaRiaLogger;

	/**
	 * Instantiates a new MisaRiaLoadBalancerHelper.
	 *
	 * @param misaRiaLogger the misaRia logger
	 */
	public MisaRiaLoadBalancerHelper(MisaRiaLogger misaRiaLogger) {
		// The logger is stored first, although the callbacks only read it when a forward actually
		// runs.
		this.misaRiaLogger = misaRiaLogger;
		this.misaRiaMainServerInformationEntryPointCommandForwarder = new MisaRiaMainServerInformationEntryPointCommandForwarder(
				MisaRiaDefaultCommunicationProtocolUtilSocketFactoryImpl.getInstance());
		this.misaRiaMicroserviceTransmissionEntryPointCommandForwarder = new MisaRiaMicroserviceTransmissionEntryPointCommandForwarder(
				MisaRiaDefaultCommunicationProtocolUtilSocketFactoryImpl.getInstance());
		// Only the microservice forwarder is given the Java serializer here; the main server
		// forwarder is left with whatever it uses by default.
		this.misaRiaMicroserviceTransmissionEntryPointCommandForwarder
				.setMisaRiaSerializer(MisaRiaJavaSerializerImpl.getInstance());
	}

	/**
	 * Gets informations about available microservices in main servers defined as
	 * array in parameter.
	 *
	 * @param misaRiaMainServerInZoneConfigurations         the j lupin main server
	 *                                                     in zone configurations
	 * @param defaultBalancerToMainServerConnectionDetails the default balancer to
	 *                                                     main server connection
	 *                                                     details
	 * @return the microservice discovery from main servers in zone
	 */
	public Map<String, LinkedList<MisaRiaBalancerConnectionToServerConfiguration>> getMicroserviceDiscoveryFromMainServersInZone(
			MisaRiaMainServerInZoneConfiguration[] misaRiaMainServerInZoneConfigurations,
			MisaRiaBalancerConnectionToServerConfiguration defaultBalancerToMainServerConnectionDetails) {

		// A null array yields a new, mutable empty map, unlike the reordering wrapper, which
		// returns the immutable Collections.EMPTY_MAP for the same input.
		if (misaRiaMainServerInZoneConfigurations == null) {
			return new HashMap<String, LinkedList<MisaRiaBalancerConnectionToServerConfiguration>>();
		}
		// Maps each microservice name to one configuration per main server that reported it, in
		// the order the servers appear in the array. For example, if servers A then B both report
		// "orders", the list is [A, B].
		Map<String, LinkedList<MisaRiaBalancerConnectionToServerConfiguration>> remoteMicroserviceRepositoryMap = new HashMap<String, LinkedList<MisaRiaBalancerConnectionToServerConfiguration>>();
		// Timeouts are read once from the defaults, used for every server query and copied into
		// every resulting configuration. For a non-null array the defaults must be non-null, or
		// this throws before any server is queried.
		int connectionTimeout = defaultBalancerToMainServerConnectionDetails
				.getConnectionTimeoutInMilliseconds();
		int readTimeout = defaultBalancerToMainServerConnectionDetails
				.getReadTimeoutInMilliseconds();
		// Each array element must be non-null; its getters supply the address and all four ports.
		for (MisaRiaMainServerInZoneConfiguration misaRiaMainServerInZoneConfiguration : misaRiaMainServerInZoneConfigurations) {
			final String ip = misaRiaMainServerInZoneConfiguration.getIp();
			int jlrmcPort = misaRiaMainServerInZoneConfiguration.getJlrmcPort();
			int queuePort = misaRiaMainServerInZoneConfiguration.getQueuePort();
			int transmissionPort = misaRiaMainServerInZoneConfiguration.getTransmissionPort();
			final int informationPort = misaRiaMainServerInZoneConfiguration.getInformationPort();
			MisaRiaMainServerInformationGetAvailableMicroservicesIn misaRiaGetAvailableMicroservicesIn = new MisaRiaMainServerInformationGetAvailableMicroservicesIn();
			misaRiaGetAvailableMicroservicesIn.setDoOperation(Boolean.TRUE);

			try {
				// The forwarder's reply is cast to the expected output type. A different reply
				// type would raise ClassCastException, which the catch below does not handle, so
				// it would end the whole discovery.
				MisaRiaMainServerInformationGetAvailableMicroservicesOut misaRiaAvailableMicroservicesOut = (MisaRiaMainServerInformationGetAvailableMicroservicesOut) misaRiaMainServerInformationEntryPointCommandForwarder
						.forwardCommand(
								MisaRiaMainServerInformationCommandInterpreterOperationType.GET_AVAILABLE_MICROSERVICES,
								misaRiaGetAvailableMicroservicesIn, ip, informationPort, connectionTimeout, readTimeout,
								new PrintStreamFunction() {
									@Override
									public void println(String line) {
										// Server output lines are logged only in DEBUG mode, so
										// the message string is built only then.
										if (misaRiaLogger.getLogMode().equals(LogMode.DEBUG)) {
											misaRiaLogger.log(
													2,
													LogMode.DEBUG,
													"output line during executing "
															+ MisaRiaMainServerInformationCommandInterpreterOperationType.GET_AVAILABLE_MICROSERVICES
															+ " command from ip:" + ip + " and " + "information port:"
															+ informationPort + ":" + line);
										}
									}
								});

				List<String> availableMicroservicesList = misaRiaAvailableMicroservicesOut
						.getAvailableMicroservicesList();
				// A null or empty list from a server adds nothing for it, and no empty keys are
				// created.
				if (availableMicroservicesList != null && availableMicroservicesList.size() > 0) {
					for (String microserviceName : availableMicroservicesList) {
						// Get-or-create: the first server to report a name creates its list, and
						// later servers append to the same list.
						LinkedList<MisaRiaBalancerConnectionToServerConfiguration> misaRiaBalancerConnectionDetails = remoteMicroserviceRepositoryMap
								.get(microserviceName);
						if (misaRiaBalancerConnectionDetails == null) {
							misaRiaBalancerConnectionDetails = new LinkedList<MisaRiaBalancerConnectionToServerConfiguration>();
							remoteMicroserviceRepositoryMap.put(microserviceName, misaRiaBalancerConnectionDetails);
						}
						// A fresh configuration object is made per server and microservice pair,
						// so no two lists share an instance.
						MisaRiaBalancerConnectionToServerConfiguration misaRiaBalancerConnectionToServerConfiguration = new MisaRiaBalancerConnectionToServerConfiguration();

						// Address and ports come from the zone entry of the server being queried.
						misaRiaBalancerConnectionToServerConfiguration.setAddress(ip);
						misaRiaBalancerConnectionToServerConfiguration.setJlrmcPort(jlrmcPort);
						misaRiaBalancerConnectionToServerConfiguration.setQueuePort(queuePort);
						misaRiaBalancerConnectionToServerConfiguration.setTransmissionPort(transmissionPort);
						misaRiaBalancerConnectionToServerConfiguration.setInformationPort(informationPort);
						// Timeouts are the shared defaults rather than per-server values.
						misaRiaBalancerConnectionToServerConfiguration.setReadTimeoutInMilliseconds(readTimeout);
						misaRiaBalancerConnectionToServerConfiguration.setConnectionTimeoutInMilliseconds(connectionTimeout);
						// Every socket option below is copied unchanged from the defaults.
						misaRiaBalancerConnectionToServerConfiguration.setKeepAlive(
								defaultBalancerToMainServerConnectionDetails.isKeepAlive());
						misaRiaBalancerConnectionToServerConfiguration.setOOBInline(
								defaultBalancerToMainServerConnectionDetails.isOOBInline());
						misaRiaBalancerConnectionToServerConfiguration.setReceiveBufferSize(
								defaultBalancerToMainServerConnectionDetails.getReceiveBufferSize());
						misaRiaBalancerConnectionToServerConfiguration.setReuseAddress(
								defaultBalancerToMainServerConnectionDetails.isReuseAddress());
						misaRiaBalancerConnectionToServerConfiguration
								.setSendBufferSize(
										defaultBalancerToMainServerConnectionDetails.getSendBufferSize());
						misaRiaBalancerConnectionToServerConfiguration.setSoLinger(
								defaultBalancerToMainServerConnectionDetails.getSoLinger());
						misaRiaBalancerConnectionToServerConfiguration.setTcpNoDelay(
								defaultBalancerToMainServerConnectionDetails.isTcpNoDelay());
						misaRiaBalancerConnectionToServerConfiguration.setTrafficClass(
								defaultBalancerToMainServerConnectionDetails.getTrafficClass());

						// Appending keeps array order, which the wrapper method relies on to put
						// its own server first.
						misaRiaBalancerConnectionDetails.addLast(misaRiaBalancerConnectionToServerConfiguration);
					}
				}
			} catch (MisaRiaEntryPointCommandForwarderException e) {
				// Only forwarder exceptions are caught here. That server contributes no entries,
				// and the loop continues with the next one.
				misaRiaLogger.log(22, LogMode.ERROR,
						"an error occurred during getting running microservices information from:"
								+ misaRiaMainServerInZoneConfiguration + " caused by:",
						e);

			}
		}
		return remoteMicroserviceRepositoryMap;
	}

	/**
	 * Gets available microservices information using map with microservices
	 * paired with microservice connection details.
	 *
	 * @param misaRiaBalancerToMicroserviceConnectionDetailsMap the j lupin balancer
	 *                                                         to microservice
	 *                                                         connection details
	 *                                                         map
	 * @return the local available microservices
	 */
	public List<MisaRiaCommonMicroserviceHealthCheckStatusDetail> getLocalAvailableMicroservices(
			ConcurrentHashMap<String, MisaRiaBalancerConnectionToServerConfiguration> misaRiaBalancerToMicroserviceConnectionDetailsMap,
			MisaRiaBalancerType misaRiaBalancerType) {
		// The event log manager comes from the system container singleton on each call and records
		// script errors, state changes and unexpected failures.
		MisaRiaEventLogManager misaRiaEventLogManager = MisaRiaSystemContainer.getInstance().getMisaRiaEventLogManager();
		// Holds only the microservices judged available. Unavailable or failing ones are simply
		// omitted.
		List<MisaRiaCommonMicroserviceHealthCheckStatusDetail> localAvailableMicroservices = new ArrayList<MisaRiaCommonMicroserviceHealthCheckStatusDetail>();
		// Iterates a ConcurrentHashMap, whose weakly consistent iterator tolerates concurrent
		// changes without throwing ConcurrentModificationException.
		for (Map.Entry<String, MisaRiaBalancerConnectionToServerConfiguration> entry : misaRiaBalancerToMicroserviceConnectionDetailsMap
				.entrySet()) {
			// The key is the microservice name; each name has exactly one configuration to check.
			final String microserviceName = entry.getKey();
			MisaRiaBalancerConnectionToServerConfiguration misaRiaBalancerConnectionToServerConfiguration = entry
					.getValue();
			int connectionTimeout = misaRiaBalancerConnectionToServerConfiguration
					.getConnectionTimeoutInMilliseconds();
			int readTimeout = misaRiaBalancerConnectionToServerConfiguration.getReadTimeoutInMilliseconds();
			final int transmissionPort = misaRiaBalancerConnectionToServerConfiguration.getTransmissionPort();
			final String ip = misaRiaBalancerConnectionToServerConfiguration.getAddress();

			MisaRiaMicroserviceTransmissionGetProcessInformationIn misaRiaMicroserviceTransmissionGetProcessInformationIn = new MisaRiaMicroserviceTransmissionGetProcessInformationIn();
			misaRiaMicroserviceTransmissionGetProcessInformationIn.setDoOperation(Boolean.TRUE);

			try {
				// The start time is taken before the forward, so the measured response time covers
				// connecting, sending and reading. It is measured only after the debug log call,
				// so that time is included too.
				long start = System.currentTimeMillis();
				MisaRiaMicroserviceTransmissionGetProcessInformationOut misaRiaMicroserviceTransmissionGetProcessInformationOut = (MisaRiaMicroserviceTransmissionGetProcessInformationOut) misaRiaMicroserviceTransmissionEntryPointCommandForwarder
						.forwardCommand(
								MisaRiaMicroserviceTransmissionCommandInterpreterOperationType.GET_PROCESS_INFORMATION,
								misaRiaMicroserviceTransmissionGetProcessInformationIn, ip, transmissionPort,
								connectionTimeout, readTimeout, new PrintStreamFunction() {
									@Override
									public void println(String line) {
										if (misaRiaLogger.getLogMode().equals(LogMode.DEBUG)) {
											misaRiaLogger.log(
													3,
													LogMode.DEBUG,
													"output line during executing "
															+ MisaRiaMicroserviceTransmissionCommandInterpreterOperationType.GET_PROCESS_INFORMATION
															+ " command from ip:" + ip + ", transmission port:"
															+ transmissionPort + ", microservice name:"
															+ microserviceName + line);
										}
									}
								});
				// A null status from the reply would make the metric reads below throw, which the
				// outer Throwable catch handles.
				MisaRiaCommonMicroserviceHealthCheckStatusDetail misaRiaCommonMicroserviceHealthCheckStatusDetail = misaRiaMicroserviceTransmissionGetProcessInformationOut
						.getMisaRiaCommonMicroserviceAvailableStatus();
				if (misaRiaLogger.getLogMode().equals(LogMode.DEBUG)) {
					misaRiaLogger.log(32, LogMode.DEBUG,
							"microservice:" + microserviceName + " answer:" + misaRiaCommonMicroserviceHealthCheckStatusDetail
									+ " after health checking request");
				}
				// Example: start 1000 and now 1045 gives 45 ms, passed to the script as the check
				// response time.
				long checkResponseTime = System.currentTimeMillis() - start;
				// Metrics are boxed and passed unchanged, including any nulls, to the availability
				// script.
				Long jrmcActiveThreads = misaRiaCommonMicroserviceHealthCheckStatusDetail.getJrmcActiveThreads();
				Long jrmcMaxThreads = misaRiaCommonMicroserviceHealthCheckStatusDetail.getJrmcMaxThreads();
				Long queueActiveThreads = misaRiaCommonMicroserviceHealthCheckStatusDetail.getQueueActiveThreads();
				Long queueMaxThreads = misaRiaCommonMicroserviceHealthCheckStatusDetail.getQueueMaxThreads();
				Long servletActiveThreads = misaRiaCommonMicroserviceHealthCheckStatusDetail.getServletActiveThreads();
				Long servletMaxThreads = misaRiaCommonMicroserviceHealthCheckStatusDetail.getServletMaxThreads();
				Long jvmMaxMemory = misaRiaCommonMicroserviceHealthCheckStatusDetail.getJvmMaxMemory();
				Long jvmTotalMemory = misaRiaCommonMicroserviceHealthCheckStatusDetail.getJvmTotalMemory();
				Long freeMemory = misaRiaCommonMicroserviceHealthCheckStatusDetail.getJvmFreeMemory();
				Double jvmProcessCpuLoad = misaRiaCommonMicroserviceHealthCheckStatusDetail.getJvmProcessCpuLoad();
				// The script comes from this microservice's own configuration, so each
				// microservice can use its own rule.
				String checkAvailableScript = misaRiaBalancerConnectionToServerConfiguration.getCheckAvailableScript();

				Boolean isAvailable;
				Boolean userAvailableFlag = misaRiaCommonMicroserviceHealthCheckStatusDetail.isUserAvailableFlag();
				try {
					// The script decides availability from response time, thread, memory and CPU
					// figures plus the user flag.
					isAvailable = MisaRiaScriptUtil.isAvailableMicroservice(checkAvailableScript, checkResponseTime,
							jrmcActiveThreads, jrmcMaxThreads, queueActiveThreads, queueMaxThreads, servletActiveThreads,
							servletMaxThreads, jvmMaxMemory, jvmTotalMemory, freeMemory, jvmProcessCpuLoad,
							userAvailableFlag);
				} catch (MisaRiaScriptUtilException e) {
					String errorMessage = "an error occurred during executing health checking script for microservice:"
							+ microserviceName + " caused by:";
					misaRiaLogger.log(33, LogMode.ERROR,
							errorMessage, e);
					// A script error counts the microservice as available, so a failing script
					// does not remove it from the result. The error is still logged and recorded
					// as a script-error event.
					isAvailable = true;
					misaRiaEventLogManager.putLog(
							MisaRiaEventLogType.MICROSERVICE_PROCESS_MANAGER_SERVICE_REPOSITORY_SCRIPT_ERROR_LOCAL,
							errorMessage + MisaRiaUtil.getStringFromThrowable(e));
				}
				// Unboxing a null result here would throw NullPointerException, which is caught by
				// the outer catch and drops the microservice.
				if (isAvailable) {
					if (misaRiaLogger.getLogMode().equals(LogMode.DEBUG)) {
						misaRiaLogger.log(34, LogMode.DEBUG,
								"microservice:" + microserviceName + " is available after health checking request");
					}
					// The returned detail object is marked available before it is added, so every
					// element of the result has this flag set.
					misaRiaCommonMicroserviceHealthCheckStatusDetail.setAvailable(true);
					localAvailableMicroservices.add(misaRiaCommonMicroserviceHealthCheckStatusDetail);
				} else {
					// An unavailable microservice is logged at WARN and recorded as a state-change
					// event, but not added to the list.
					String errorMessage = "microservice:" + microserviceName
							+ " is not available after health checking request with details: "
							+ misaRiaCommonMicroserviceHealthCheckStatusDetail + ""
							+ " so will be not returned to microservice repository in this check, "
							+ "the reason may be that microservice has too low memory or the processor or threads pool are overloaded";
					misaRiaLogger.log(35, LogMode.WARN,
							errorMessage);
					
					misaRiaEventLogManager.putLog(
							MisaRiaEventLogType.MICROSERVICE_PROCESS_MANAGER_SERVICE_REPOSITORY_CHANGE_STATE_LOCAL,
							errorMessage);
				}
			} catch (Throwable th) {
				// Any other failure, such as a refused connection, timeout, wrong reply type or
				// null status, is logged and recorded as an unexpected-error event, and the
				// microservice is omitted.
				String errorMessage = "an error occurred during getting health checking information from microservice:"
						+ microserviceName + " based on connection details:"
						+ misaRiaBalancerConnectionToServerConfiguration + " caused by:";
				misaRiaLogger.log(36, LogMode.ERROR,
						errorMessage, th);
				misaRiaEventLogManager.putLog(
						MisaRiaEventLogType.MICROSERVICE_PROCESS_MANAGER_SERVICE_REPOSITORY_UNEXPECTED_ERROR_LOCAL,
						errorMessage + MisaRiaUtil.getStringFromThrowable(th));
			}
		}
		return localAvailableMicroservices;
	}

	/**
	 * Gets informations about available microservices in main servers defined as
	 * array in parameter. This method returns LinkedList as a value of result Map
	 * and adds specified first node for LinkedLists.
	 *
	 * @param misaRiaMainServerInZoneConfigurations         the j lupin main server
	 *                                                     in zone configurations
	 * @param mainServerName                               the main server name
	 * @param defaultBalancerToMainServerConnectionDetails the default balancer to
	 *                                                     main server connection
	 *                                                     details
	 * @return the microservice discovery from main servers in zone with this main
	 *         server as first
	 */
	@SuppressWarnings("unchecked")
	public Map<String, LinkedList<MisaRiaBalancerConnectionToServerConfiguration>> getMicroserviceDiscoveryFromMainServersInZoneWithThisMainServerAsFirst(
			MisaRiaMainServerInZoneConfiguration[] misaRiaMainServerInZoneConfigurations, String mainServerName,
			MisaRiaBalancerConnectionToServerConfiguration defaultBalancerToMainServerConnectionDetails) {
		// Reorders the servers so the named one is queried first, then delegates, so its
		// configuration heads each list for the microservices it reports.
		if (misaRiaMainServerInZoneConfigurations != null) {
			LinkedList<MisaRiaMainServerInZoneConfiguration> misaRiaMainServerInZoneConfigurationLinkedList = new LinkedList<MisaRiaMainServerInZoneConfiguration>();
			for (MisaRiaMainServerInZoneConfiguration misaRiaMainServerInZoneConfiguration : misaRiaMainServerInZoneConfigurations) {
				// Each element and its name must be non-null. If several entries match, each match
				// goes to the front, so later matches end up ahead of earlier ones. Example: [A,
				// B, C] with name B becomes [B, A, C], and no match leaves the order unchanged.
				if (misaRiaMainServerInZoneConfiguration.getName().equals(mainServerName)) {
					misaRiaMainServerInZoneConfigurationLinkedList.addFirst(misaRiaMainServerInZoneConfiguration);
				} else {
					misaRiaMainServerInZoneConfigurationLinkedList.addLast(misaRiaMainServerInZoneConfiguration);
				}

			}
			// Converting back to an array lets the discovery method be reused without change.
			MisaRiaMainServerInZoneConfiguration[] _misaRiaMainServerInZoneConfigurations = misaRiaMainServerInZoneConfigurationLinkedList
					.toArray(new MisaRiaMainServerInZoneConfiguration[0]);
			return getMicroserviceDiscoveryFromMainServersInZone(_misaRiaMainServerInZoneConfigurations,
					defaultBalancerToMainServerConnectionDetails);
		}
		// A null array gives the immutable Collections.EMPTY_MAP, so callers must not add to this
		// result.
		return Collections.EMPTY_MAP;
	}

	/**
	 * Gets the states and configuration of main servers in zone.
	 *
	 * @param misaRiaMainServerInZoneConfigurations        the misaRia main server in
	 *                                                    zone configurations
	 * @param misaRiaBalancerToMainServerConnectionDetails the misaRia balancer to
	 *                                                    main server connection
	 *                                                    details
	 * @return the main servers as peers state details
	 */
	public Map<MisaRiaMainServerInZoneConfiguration, MisaRiaMainServerAsPeerStateDetails> getMainServersAsPeersStateDetails(
			MisaRiaMainServerInZoneConfiguration[] misaRiaMainServerInZoneConfigurations,
			MisaRiaBalancerConnectionToServerConfiguration misaRiaBalancerToMainServerConnectionDetails) {
		// Every server in a non-null array gets an entry in the result, whether or not it
		// answered.
		if (misaRiaMainServerInZoneConfigurations != null) {
			// One timeout pair from the given details applies to every server. Null details would
			// throw before the loop starts.
			int connectionTimeout = misaRiaBalancerToMainServerConnectionDetails.getConnectionTimeoutInMilliseconds();
			int readTimeout = misaRiaBalancerToMainServerConnectionDetails.getReadTimeoutInMilliseconds();
			MisaRiaEventLogManager misaRiaEventLogManager = MisaRiaSystemContainer.getInstance()
					.getMisaRiaEventLogManager();
			// Keyed by the zone configuration object itself, so lookups depend on that class's
			// equality. Entries that compare equal overwrite one another.
			Map<MisaRiaMainServerInZoneConfiguration, MisaRiaMainServerAsPeerStateDetails> resultMap = new HashMap<MisaRiaMainServerInZoneConfiguration, MisaRiaMainServerAsPeerStateDetails>();
			for (MisaRiaMainServerInZoneConfiguration misaRiaMainServerInZoneConfiguration : misaRiaMainServerInZoneConfigurations) {
				// A new state object per server is filled in only by the success or failure branch
				// below.
				MisaRiaMainServerAsPeerStateDetails misaRiaMainServerAsPeerStateDetails = new MisaRiaMainServerAsPeerStateDetails();
				// The try covers reading the address and port as well, so any error for this
				// server ends in its failure branch.
				try {
					final String ip = misaRiaMainServerInZoneConfiguration.getIp();
					final int informationPort = misaRiaMainServerInZoneConfiguration.getInformationPort();
					MisaRiaMainServerInformationGetMainServerConfigurationAsMapIn misaRiaMainServerInformationGetMainServerConfigurationAsMapIn = new MisaRiaMainServerInformationGetMainServerConfigurationAsMapIn();
					misaRiaMainServerInformationGetMainServerConfigurationAsMapIn.setDoOperation(Boolean.TRUE);

					MisaRiaMainServerInformationGetMainServerConfigurationAsMapOut misaRiaMainServerInformationGetMainServerConfigurationAsMapOut = (MisaRiaMainServerInformationGetMainServerConfigurationAsMapOut) misaRiaMainServerInformationEntryPointCommandForwarder
							.forwardCommand(
									MisaRiaMainServerInformationCommandInterpreterOperationType.GET_MAIN_SERVER_CONFIGURATION_AS_MAP,
									misaRiaMainServerInformationGetMainServerConfigurationAsMapIn, ip, informationPort,
									connectionTimeout, readTimeout, new PrintStreamFunction() {
										@Override
										public void println(String line) {
											// As in the other callbacks, output lines are logged
											// only in DEBUG mode.
											if (misaRiaLogger.getLogMode().equals(LogMode.DEBUG)) {
												misaRiaLogger.log(
														50,
														LogMode.DEBUG,
														"output line during executing "
																+ MisaRiaMainServerInformationCommandInterpreterOperationType.GET_MAIN_SERVER_CONFIGURATION_AS_MAP
																+ " command from ip:" + ip + " and " + "information port:"
																+ informationPort + ":" + line);
											}
										}
									});

					// The configuration map is an untyped Map and is stored as returned.
					Map configurationMap = misaRiaMainServerInformationGetMainServerConfigurationAsMapOut
							.getConfigurationMap();
					// The server is marked available only after a reply was received and cast
					// successfully.
					misaRiaMainServerAsPeerStateDetails.setAvailable(Boolean.TRUE);
					misaRiaMainServerAsPeerStateDetails.setConfigurationMap(configurationMap);
				} catch (Throwable th) {
					// On any failure the server is marked unavailable, no configuration map is
					// set, and the error is logged and recorded as a peers-state event.
					misaRiaMainServerAsPeerStateDetails.setAvailable(Boolean.FALSE);
					String errorMessage = "an error occurred during getting state and configuration from main server:"
							+ misaRiaMainServerInZoneConfiguration + " based on connection details:"
							+ misaRiaBalancerToMainServerConnectionDetails + " caused by:";
					misaRiaLogger.log(52, LogMode.ERROR,
							errorMessage, th);
					misaRiaEventLogManager.putLog(
							MisaRiaEventLogType.MICROSERVICE_PROCESS_MANAGER_NODE_PEERS_STATE_REPOSITORY_UNEXPECTED_ERROR,
							errorMessage + MisaRiaUtil.getStringFromThrowable(th));
				}
				// The entry is stored after either branch, so unreachable servers still appear
				// with available set to FALSE.
				resultMap.put(misaRiaMainServerInZoneConfiguration, misaRiaMainServerAsPeerStateDetails);
			}
			return resultMap;
		}
		// A null array gives an immutable empty map, so callers must not add to this result.
		return Collections.emptyMap();
	}
}
