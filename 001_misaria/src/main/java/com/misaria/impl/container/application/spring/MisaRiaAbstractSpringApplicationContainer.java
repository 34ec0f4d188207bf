/*
 * Wraps a Spring application context that a subclass supplies, hands out its beans by name, and
 * decides which beans may be called remotely. load() obtains the context and refreshes it if
 * needed, collects bean names from it and its parents, registers as singletons the default beans
 * Spring did not define, and then builds the remote set. If the "misaRiaAccessServices" bean is
 * PUBLIC, every bean is remote; otherwise bean names are matched against regex patterns from the
 * "misaRiaRegularExpressionToRemotelyEnabled" bean. For names not matched at load time,
 * hasBeanRemoteAccess inspects the bean lazily (a class annotation, or class name, annotation text
 * and package against the patterns) and caches each hit in a concurrent set. load must run before
 * getObject or hasBeanRemoteAccess, and stop clears the context.
 */
package com.misaria.impl.container.application.spring;

import com.misaria.common.container.system.MisaRiaSystemContainer;
import com.misaria.common.context.client.MisaRiaClientContext;
import com.misaria.common.context.service.MisaRiaServiceContext;
import com.misaria.impl.container.application.helper.MisaRiaApplicationContainerHelper;
import com.misaria.impl.util.MisaRiaUtil;
import com.misaria.interfaces.container.application.MisaRiaApplicationContainer;
import com.misaria.interfaces.container.application.configuration.MisaRiaBeanConfiguration;
import com.misaria.interfaces.container.application.exception.MisaRiaApplicationContainerException;
import com.misaria.interfaces.logger.MisaRiaLogger;
import com.misaria.interfaces.logger.enums.LogMode;
import com.misaria.interfaces.service.access.annotation.MisaRiaServiceAccessMode;
import com.misaria.interfaces.service.access.enums.MisaRiaServiceAccessModeEnum;

import java.io.PrintStream;
import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.springframework.beans.BeansException;
import org.springframework.beans.factory.NoSuchBeanDefinitionException;
import org.springframework.beans.factory.config.ConfigurableListableBeanFactory;
import org.springframework.context.ApplicationContext;
import org.springframework.context.support.AbstractApplicationContext;
import org.springframework.context.support.AbstractRefreshableConfigApplicationContext;

/**
 * Core of spring application container; subclasses supply the application context
 * 
 *
 */
public abstract class MisaRiaAbstractSpringApplicationContainer implements MisaRiaApplicationContainer,
							MisaRiaBeanConfiguration {
	/**
	 * Set by load from the subclass hook and nulled by stop; every bean lookup goes through it.
	 */
	private AbstractApplicationContext abstractApplicationContext;
	private MisaRiaLogger misaRiaLogger;
	private MisaRiaApplicationContainerHelper misaRiaApplicationContainerHelper;
	/**
	 * Backed by a ConcurrentHashMap because hasBeanRemoteAccess adds names after load; names are
	 * only ever added, never removed.
	 */
	private Set<String> remotelyBeanNameSet;// set of remotely access beans;
	/**
	 * Set by registerRemotelyBeanByNames when the access-mode bean is PUBLIC; once true,
	 * hasBeanRemoteAccess answers true without looking at the bean.
	 */
	private boolean isRemoteAccessForAllBeans = false;
	/**
	 * Filled from the regex list bean during load; while it is empty, the name loop in
	 * registerRemotelyBeanByNames matches nothing.
	 */
	private List<Pattern> compilePatternsList = null;
	/**
	 * Chooses the lookup strategy in registerRemotelyBeanByOtherResources: false checks the class
	 * annotation, true checks the regex patterns.
	 */
	boolean isRegularExprPatternList = false;

	public MisaRiaAbstractSpringApplicationContainer(){
		// Taken from the system container singleton, so that container must be ready before this
		// class is constructed.
		this.misaRiaLogger = MisaRiaSystemContainer.getInstance().getMisaRiaLogger();
		this.misaRiaApplicationContainerHelper = new MisaRiaApplicationContainerHelper();
		this.compilePatternsList = new ArrayList<Pattern>();
		this.remotelyBeanNameSet = Collections.newSetFromMap(new ConcurrentHashMap<String, Boolean>());
	}

	@Override
	public <T> T getObject(String objectName) throws MisaRiaApplicationContainerException {
		T returnObject = null;
		Object object = null;

		try {
			// The context is checked before the name, so a call before load or after stop fails
			// with "application context is null" whatever name is passed.
			if (this.abstractApplicationContext==null){
				throw new MisaRiaApplicationContainerException("application context is null");
			}
			if (objectName==null){
				throw new MisaRiaApplicationContainerException("bean name must be not null");
			}
			if (objectName.equals("")){
				throw new MisaRiaApplicationContainerException("bean name must be not empty");
			}
			object = this.abstractApplicationContext.getBean(objectName);
			if (object==null){
				throw new MisaRiaApplicationContainerException("bean not found by name:"+objectName);
			}
			// Unchecked cast: a wrong T does not fail here but as a ClassCastException where the
			// caller assigns the result.
			returnObject = (T)object;
		} catch (MisaRiaApplicationContainerException e) {
			// Rethrown unchanged so that the Throwable catch below does not wrap the container's
			// own exceptions a second time.
			throw e;
		} catch (NoSuchBeanDefinitionException be){
			throw new MisaRiaApplicationContainerException("bean not found by name:"+objectName+
					" maybe bean name is wrong or @ComponentScan annotation has wrong package name or does not exists" +
					", or class is not public (but must be)", be);
		}catch (Throwable th){
			throw new MisaRiaApplicationContainerException("unexpected error occurred while finding bean:"+objectName, th);
		}

		return returnObject;
	}


	@Override
	public void load(PrintStream printStream) throws MisaRiaApplicationContainerException {
		try {
			// Subclass hook; an implementation returning null aborts load with the wrapped
			// exception.
			this.abstractApplicationContext = this.getAbstractApplicationContext();
			if (this.abstractApplicationContext==null){
				throw new MisaRiaApplicationContainerException("application context is null");
			}
			// Fresh service and client contexts are placed in MisaRiaUtil for the duration of
			// startup; the finally block calls removeThreadLocal on both success and failure.
			MisaRiaServiceContext misaRiaServiceContext = new MisaRiaServiceContext();
			MisaRiaClientContext misaRiaClientContext = new MisaRiaClientContext();
			MisaRiaUtil.setMisaRiaServiceContext(misaRiaServiceContext);
			MisaRiaUtil.setMisaRiaClientContext(misaRiaClientContext);

			this.misaRiaLogger.log(3, LogMode.INFO, "load application factory:" + abstractApplicationContext);

			/**
			 * Spring application context will starts
			 */
			if (this.abstractApplicationContext instanceof AbstractRefreshableConfigApplicationContext &&
					!this.abstractApplicationContext.isActive()) {
				ClassLoader currentClassLoader = Thread.currentThread().getContextClassLoader();
				this.abstractApplicationContext.setClassLoader(currentClassLoader);
				this.abstractApplicationContext.refresh();
			}
			/**
			 * End of starting spring application context
			 */
			List<String> finalBeansList = new ArrayList<>();
			ApplicationContext applicationContext = this.abstractApplicationContext;
			List<String> springLoadedBeans = null;
			// Walks up the parent chain, so beans of ancestor contexts are included; a name
			// defined in both parent and child appears twice in the list.
			while (applicationContext!=null){
				String allBeans[] = applicationContext.getBeanDefinitionNames();
				springLoadedBeans = Arrays.asList(allBeans);
				finalBeansList.addAll(springLoadedBeans);
				applicationContext = applicationContext.getParent();
			}

			String allBeans[] = finalBeansList.toArray(new String[finalBeansList.size()]);
			String finalBeans[] = null;
			Map<String,Object> overriddenDefaultBeans = new HashMap<String, Object>();
			Set<String> defaultMisaRiaBeans = this.misaRiaApplicationContainerHelper.getDefaultBeanNames();
			// Default MisaRia bean names that Spring already defines are treated as overrides, and
			// the Spring instances are passed to the helper.
			for (String beanName : allBeans){
				if (defaultMisaRiaBeans.contains(beanName)){
					overriddenDefaultBeans.put(beanName, this.abstractApplicationContext.getBean(beanName));
				}
			}
			this.misaRiaApplicationContainerHelper.setOverriddenDefaultMisaRiaBeans(overriddenDefaultBeans);

			// Asks the helper for the default beans Spring did not define; a null result skips
			// registration.
			Map<String,Object> notLoadedBeansMap = this.misaRiaApplicationContainerHelper.getNotOverriddenDefaultBeans();

			if (this.misaRiaLogger.getLogMode().equals(LogMode.DEBUG)){
				this.misaRiaLogger.log(32, LogMode.DEBUG, "not loaded by spring misaria`s beans map:"+notLoadedBeansMap);
			}

			if (notLoadedBeansMap!=null){
				List<String> misaRiaLoadedBeans = new ArrayList<>();
				ConfigurableListableBeanFactory configurableListableBeanFactory = this.abstractApplicationContext.getBeanFactory();
				for (Map.Entry<String,Object> entry : notLoadedBeansMap.entrySet()){
					// Registers each ready-made default instance in the bean factory so later
					// getBean calls find it, and adds its name to the list so it is also checked
					// against the regex patterns.
					configurableListableBeanFactory.registerSingleton(entry.getKey(), entry.getValue());
					misaRiaLoadedBeans.add(entry.getKey());
				}
				finalBeansList.addAll(misaRiaLoadedBeans);
				finalBeans = finalBeansList.toArray(new String[finalBeansList.size()]);
			}else {
				finalBeans = allBeans;
			}

			// Runs after registration so the remote decision covers both Spring-defined and
			// MisaRia default beans.
			this.registerRemotelyBeanByNames(printStream, finalBeans);
		} catch (Throwable th){
			// Any failure, including a bad regex or a failed refresh, surfaces as a single
			// container exception.
			throw new MisaRiaApplicationContainerException("an error occurred during starting spring context, caused by:", th);
		} finally {
			MisaRiaUtil.removeThreadLocal();
		}

		// Reached only when no exception escaped the try block.
		this.misaRiaLogger.log(35, LogMode.INFO, "application factory:"+this.abstractApplicationContext+" started correctly");
	}

	@Override
	public <T> T getApplicationContainerCore()
			throws MisaRiaApplicationContainerException {
		// Unchecked cast of the raw context; returns null before load or after stop.
		return (T)this.abstractApplicationContext;
	}

	@Override
	public void stop() throws MisaRiaApplicationContainerException {
		try {
			// If load never ran, the resulting NullPointerException is caught below and wrapped,
			// not thrown raw.
			this.abstractApplicationContext.close();
		} catch (Throwable th){
			throw new MisaRiaApplicationContainerException("an error occurred during stopping spring context, caused by:", th);
		}
		this.misaRiaLogger.log(6, LogMode.INFO, "application factory:"+this.abstractApplicationContext+" stopped correctly");
		// After this, getObject fails with "application context is null" until load runs again.
		this.abstractApplicationContext = null;
	}

	@Override
	public boolean hasBeanRemoteAccess(String name) {
		// Checks in order: the all-public flag, then the cached set, then a per-bean inspection
		// that adds positive results to the set.
		if (this.isRemoteAccessForAllBeans){
			return true;
		}
		if (this.remotelyBeanNameSet.contains(name)){
			return true;
		} else {
			return this.registerRemotelyBeanByOtherResources(name);
		}
	}

	/**
	 * Decides remote access for the bean names gathered by load, writing matches into
	 * remotelyBeanNameSet.
	 */
	private void registerRemotelyBeanByNames(PrintStream printStream, String...beanNames) throws MisaRiaApplicationContainerException {

		MisaRiaServiceAccessModeEnum misaRiaServiceAccessModeEnum = null;
		try {
			// A missing access-mode bean is not an error; it is only logged in DEBUG mode and the
			// regex path is taken.
			misaRiaServiceAccessModeEnum = (MisaRiaServiceAccessModeEnum) this.abstractApplicationContext.getBean("misaRiaAccessServices");
		} catch (BeansException be){
			if (this.misaRiaLogger.getLogMode().equals(LogMode.DEBUG)){
				this.misaRiaLogger.log(7, LogMode.DEBUG, "MisaRiaServiceAccessMode.PUBLIC bean instance not found caused by:"+be.getMessage());
			}
		}
		// The PUBLIC case returns early, so no patterns are compiled and isRegularExprPatternList
		// stays false.
		if (misaRiaServiceAccessModeEnum!=null && misaRiaServiceAccessModeEnum.equals(MisaRiaServiceAccessModeEnum.PUBLIC)){
			this.isRemoteAccessForAllBeans = true;
			if (this.misaRiaLogger.getLogMode().equals(LogMode.DEBUG)){
				this.misaRiaLogger.log(72, LogMode.DEBUG, "MisaRiaServiceAccessMode.PUBLIC bean instance found, all beans will be enabled remotely calling");
			}
			return ;
		}

		List<String> regularExprPatternList = null;
		try {
			// Each string is compiled as it is; an invalid expression throws
			// PatternSyntaxException, which load wraps.
			regularExprPatternList = (List<String>) this.abstractApplicationContext.getBean("misaRiaRegularExpressionToRemotelyEnabled");
		} catch (BeansException be){
			if (this.misaRiaLogger.getLogMode().equals(LogMode.DEBUG)){
				this.misaRiaLogger.log(73, LogMode.DEBUG, "regular expression list to enable beans remotely calling not found caused by:"+be.getMessage());
			}
		}
		if (regularExprPatternList!=null && regularExprPatternList.size()>0){
			for (String regExp : regularExprPatternList){
				this.compilePatternsList.add(Pattern.compile(regExp));
			}
			this.isRegularExprPatternList = true;
		}

		for (String beanName : beanNames){
			try {
				for (Pattern regPattern : this.compilePatternsList){
					Matcher matcher = regPattern.matcher(beanName);
					// find() accepts a partial match: the pattern "Service" matches the bean name
					// "userServiceImpl". The first matching pattern adds the name and ends the
					// inner loop.
					if (matcher.find()){
						this.remotelyBeanNameSet.add(beanName);
						if (this.misaRiaLogger.getLogMode().equals(LogMode.DEBUG)){
							this.misaRiaLogger.log(75, LogMode.DEBUG, "regular expression matcher matched expression:"+regPattern.pattern()+" to bean name:"+beanName+", this bean: will be remote enabled");
						}
						break;
					}
				}
			} catch (BeansException be){
				throw new MisaRiaApplicationContainerException("bean by name:" + beanName +" not found caused by:"+be.getMessage());
			}catch (Throwable th){
				throw new MisaRiaApplicationContainerException("an unexpected error occurred during checking bean:"+beanName+" to remoting exposure caused by:", th);
			}
		}

		// Prints the names enabled at load time; names added later by lazy checks are not printed.
		printStream.println("remote service names:" + this.remotelyBeanNameSet);
	}

	/**
	 * Called only for names not already in the set; on a match it adds the name so the next query
	 * for it succeeds from the set.
	 */
	private boolean registerRemotelyBeanByOtherResources(String beanName){
		try {
			Object object = this.abstractApplicationContext.getBean(beanName);
			Class<?> beanClass = object.getClass();

			// Without patterns, only a class-level MisaRiaServiceAccessMode annotation with mode
			// PUBLIC grants access.
			if (!this.isRegularExprPatternList){
				/**
				 * is class has annotation MisaRiaServiceAccessMode.class
				 */
				Annotation annotation = beanClass.getAnnotation(MisaRiaServiceAccessMode.class);
				if (annotation instanceof MisaRiaServiceAccessMode){
					MisaRiaServiceAccessMode misaRiaServiceAccessMode = (MisaRiaServiceAccessMode)annotation;
					if (misaRiaServiceAccessMode.mode().equals(MisaRiaServiceAccessModeEnum.PUBLIC)){
						this.remotelyBeanNameSet.add(beanName);
						if (this.misaRiaLogger.getLogMode().equals(LogMode.DEBUG)){
							this.misaRiaLogger.log(74, LogMode.DEBUG, "bean:"+beanName+" has annotation:MisaRiaServiceAccessModeEnum.PUBLIC, it will be remote enabled");
						}
						return true;
					} else {
						return false;
					}
				} else {
					return false;
				}
			} else {
				/**
				 * checking is class name has regular expression
				 */
				String simpleName = beanClass.getSimpleName();
				for (Pattern regPattern : this.compilePatternsList){
					Matcher matcher = regPattern.matcher(simpleName);
					if (matcher.find()){
						this.remotelyBeanNameSet.add(beanName);
						if (this.misaRiaLogger.getLogMode().equals(LogMode.DEBUG)){
							this.misaRiaLogger.log(76, LogMode.DEBUG, "regular expression matcher matched expression:"+regPattern.pattern()+" to class name:"+simpleName+", bean:"+beanName+" will be remote enabled");
						}
						return true;
					}
				}

				/**
				 * checking does class has annotation with regular expression
				 */
				Annotation annotations[] = beanClass.getAnnotations();
				if (annotations!=null){
					for (Annotation annotation : annotations){
						for (Pattern regPattern : this.compilePatternsList){
							// Matches against the annotation's string form, which includes its
							// type name, so a pattern naming an annotation type enables every bean
							// class that carries it.
							Matcher matcher = regPattern.matcher(annotation.toString());
							if (matcher.find()){
								this.remotelyBeanNameSet.add(beanName);
								if (this.misaRiaLogger.getLogMode().equals(LogMode.DEBUG)){
									this.misaRiaLogger.log(77, LogMode.DEBUG, "regular expression matcher matched expression:"+regPattern.pattern()+" to annotation:"+annotation.toString()+", bean:"+beanName+" will be remote enabled");
								}
								return true;
							}
						}
					}
				}

				/**
				 * checking is class a proxy
				 */
				if (beanClass.getName().contains("com.sun.proxy.$Proxy")){
					return false;
				}
				/**
				 * checking is package name has regular expression
				 */
				Package pazkage = beanClass.getPackage();
				String packageName = pazkage.getName();
				for (Pattern regPattern : this.compilePatternsList){
					Matcher matcher = regPattern.matcher(packageName);
					if (matcher.find()){
						this.remotelyBeanNameSet.add(beanName);
						if (this.misaRiaLogger.getLogMode().equals(LogMode.DEBUG)){
							this.misaRiaLogger.log(78, LogMode.DEBUG, "regular expression matcher matched expression:"+regPattern.pattern()+" to package name:"+packageName+", bean:"+beanName+" will be remote enabled");
						}
						return true;
					}
				}
				return false;
			}

		} catch (BeansException be){
			// A missing or failing bean is logged at ERROR and treated as not remote, so
			// hasBeanRemoteAccess does not throw.
			this.misaRiaLogger.log(10, LogMode.ERROR, "bean by name:" + beanName +" not found caused by:", be);
			return false;
		}catch (Throwable th){
			this.misaRiaLogger.log(10, LogMode.ERROR, "an unexpected error occurred during checking bean:"+beanName+" to remoting exposure caused by:", th);
			return false;
		}
	}

	@Override
	public Set<String> getRemotelyBeanNameSet() throws MisaRiaApplicationContainerException{
		// Returns a HashSet copy, so callers get a snapshot and cannot change the internal set.
		Set<String> _remotelyBeanNameSet = new HashSet<>();
		_remotelyBeanNameSet.addAll(this.remotelyBeanNameSet);
		return _remotelyBeanNameSet;
	}

	/**
	 * implements and return the specific spring application context
	 * 
	 */
	public abstract AbstractApplicationContext getAbstractApplicationContext();
}
