/*
 * Central entry point for the cache services. init reads the GlobalCacheWebServiceURL system
 * property to choose local or remote mode, loads configuration, and calls init on each cache bean
 * in a fixed order. All typed getters except getSysMenuService go through getService. In remote
 * mode getService builds an XFire web-service proxy; otherwise it returns the Spring bean,
 * remembered per class name.
 */
package framework.sys.cache;

import framework.sys.componetcontroller.taglibs.HtmlFunction;
import framework.sys.context.SpringContextUtil;
import framework.sys.foreignkeytranslation.FKConfig;
import framework.sys.listexport.ListExportTaskService;
import framework.sys.listexport.QueueControl;

import java.util.HashMap;

import org.codehaus.xfire.XFireFactory;
import org.codehaus.xfire.client.Client;
import org.codehaus.xfire.client.XFireProxyFactory;
import org.codehaus.xfire.service.Service;
import org.codehaus.xfire.service.binding.ObjectServiceFactory;

public final class GlobalCache {
	public static boolean bRemote = false;
	public static String globalCacheWebServiceURL = null;
	/**
	 * Created only by init, so a local-mode getService call before init fails on the null map.
	 */
	private static HashMap<String,Object> serviceHM = null;
	
	public static void init() {
		serviceHM = new HashMap<String,Object>(8);
		
		// 尝试自动获取调用缓存服务地址。
		globalCacheWebServiceURL = System.getProperty("GlobalCacheWebServiceURL");
		// A null or empty property keeps the current mode; init never sets bRemote back to false.
		if(globalCacheWebServiceURL != null && globalCacheWebServiceURL.length() > 0){
			bRemote = true;
		}
		
		// Configuration is loaded before the caches; each bean fetched below must implement
		// ICache, or the cast throws ClassCastException.
		SystemConfig.init();
		FKConfig bean = (FKConfig)SpringContextUtil.getBean("FKConfig");
		FKConfig.reloadFKConfig();
	   ((ICache)SpringContextUtil.getBean(SysParamService.class)).init();
	   ((ICache)SpringContextUtil.getBean(ClassifyService.class)).init();
	   ((ICache)SpringContextUtil.getBean(AssetClassifyService.class)).init();
	   ((ICache)SpringContextUtil.getBean(EduAssetClassifyService.class)).init();
	   ((ICache)SpringContextUtil.getBean(OrgService.class)).init();
	   HtmlFunction.initCardTemplate();
	   ((ICache)SpringContextUtil.getBean("idSysMenuService")).init();
	   ((ICache)SpringContextUtil.getBean("BusinBillNoFactoryService")).init(); 
	   ((ICache)SpringContextUtil.getBean(AssetCodeGenerateService.class)).init();
	   QueueControl.init();
	   
	}

	@SuppressWarnings("unchecked")
	private static <ServiceInterface> ServiceInterface getService(Class<ServiceInterface> clazz){
		if(bRemote){
			// A new proxy is built on every remote call; only local beans are remembered in
			// serviceHM.
			Service srvcModel = new ObjectServiceFactory().create(clazz);
			XFireProxyFactory factory = new XFireProxyFactory(XFireFactory.newInstance().getXFire());
			ServiceInterface service = null;
			
			try {
				service = (ServiceInterface)factory.create(srvcModel, globalCacheWebServiceURL + srvcModel.getSimpleName()); // 各服务发布于地址前缀/接口简单类名
			} catch (Exception e) {
				// Proxy creation failures become unchecked exceptions with the original exception
				// as cause.
				throw new RuntimeException(e);
			}
			
		    Client client = Client.getInstance(service);
		    client.setProperty("http.timeout", "60000");
		    return service;
		}else{
			Object serviceObj = serviceHM.get(clazz.getName());
			
			// Spring is asked once per interface name; later calls get the same bean from
			// serviceHM.
			if(serviceObj != null)
				return (ServiceInterface)serviceObj;
			
			ServiceInterface service = (ServiceInterface)SpringContextUtil.getBean(clazz);
			
			serviceHM.put(clazz.getName(), service);
			
			return service;
		}
	}

	public static OrgService getOrgService(){
		return GlobalCache.<OrgService>getService(OrgService.class);
	}

	public static AssetClassifyService getAssetClassifyService(){
		return GlobalCache.<AssetClassifyService>getService(AssetClassifyService.class);
	}

	public static EduAssetClassifyService getEduAssetClassifyService(){
		return GlobalCache.<EduAssetClassifyService>getService(EduAssetClassifyService.class);
	}
	public static BusinBillNoFactoryService getBusinBillNoFactoryService(){
		return GlobalCache.<BusinBillNoFactoryService>getService(BusinBillNoFactoryService.class);
	}
	public static ClassifyService getClassifyService(){
		return GlobalCache.<ClassifyService>getService(ClassifyService.class);
	}
	public static SysParamService getSysParamService(){
		return GlobalCache.<SysParamService>getService(SysParamService.class);
	}
	public static ListExportTaskService getExportTaskService(){
		return GlobalCache.<ListExportTaskService>getService(ListExportTaskService.class);
	}
	public static AssetCodeGenerateService getAssetCodeGenerateService(){
		return GlobalCache.<AssetCodeGenerateService>getService(AssetCodeGenerateService.class);
	}
    public static SysMenuService getSysMenuService(){
    	// Always looked up in Spring by bean name, so it stays local even in remote mode.
    	return (SysMenuService)SpringContextUtil.getBean("idSysMenuService");
    }
    
    public static void main(String[] args){
    	// Sets the property before init so that the run takes the remote branch.
    	System.setProperty("GlobalCacheWebServiceURL","http://203.0.113.10:1433/");
    	init();
    }

}
