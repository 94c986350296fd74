/*
 * Around advice that runs an intercepted method and then writes one SystemLog row describing it.
 * Three thread-local values carry a per-call skip flag and optional menu and operation overrides.
 * logOperateHandle saves the caller's values, resets them for the inner call, proceeds, logs if
 * the flag is still true, and then restores the saved values so nested advised calls do not
 * disturb each other. logOperate resolves the names from the thread-locals, then the method's
 * @LogOperate, then the class's @LogOperate. It fills the record from the session user and the
 * current HTTP request before saving it through the DAO.
 */
package framework.sys.log;

import framework.modules.systemlog.dao.SystemLogDAO;
import framework.modules.systemlog.domain.SystemLog;
import framework.modules.user.domain.User;
import framework.sys.context.SessionContextHelper;
import framework.sys.tools._Date;

import java.lang.reflect.Method;

import javax.servlet.http.HttpServletRequest;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.reflect.MethodSignature;
import org.springframework.aop.ThrowsAdvice;

/**
 * <p>系统操作日志管理：被切入的方法执行成功后记录操作日志。<br>
 * <p>1.被切入的方法必须定义@LogOperate，否则抛出异常；<br>
 * <p>2.菜单名称、操作名称优先取当前线程设置的值，其次取方法上的@LogOperate，最后取类上的@LogOperate；<br>
 * <p>3.调用LogOperateManager.unlog()可跳过本次日志记录；<br>
 * <p>请在jsp画面选择该功能菜单时设置菜单名称：LogOperateManager.menu("设备档案")；<br>
 * <p>请在在Action需要有操作日志信息记录的方法上添加：LogOperateManager.operate("增加");
 */
public class LogOperateManager implements ThrowsAdvice {
    /**
     * Set through setSystemLogDao; logOperate saves every record through it.
     */
    private SystemLogDAO systemLogDao ;

    /**
     * Per-thread log flag; logOperateHandle reads null as TRUE, and FALSE makes it skip the record
     * for the current advised call.
     */
    private static final ThreadLocal<Boolean> logStatusThreadLocal = new ThreadLocal<Boolean>() ;
    /**
     * Per-thread menu and operation overrides; logOperate reads them after the target method
     * returns, so only values set while that method runs take effect.
     */
    private static final ThreadLocal<String> logMenuThreadLocal = new ThreadLocal<String>() ;
    private static final ThreadLocal<String> logOperateThreadLocal = new ThreadLocal<String>() ;

    /**
     * Because logOperateHandle resets the flag to TRUE just before proceeding, this must be called
     * during the advised method to suppress its record.
     */
    public static void unlog(){
        logStatusThreadLocal.set(Boolean.FALSE) ;
    }

    /**
     * A value set before the advised call is saved and cleared at entry, then put back on exit; it
     * is not used for the inner record.
     */
    public static void menu(String menu){
        logMenuThreadLocal.set(menu) ;
    }

    public static void operate(String operate){
        logOperateThreadLocal.set(operate) ;
    }

    /**
     * Returns the target's result unchanged; if proceed throws, no record is written and the
     * exception propagates.
     */
    public Object logOperateHandle(ProceedingJoinPoint pjp) throws Throwable {
        Object result = null ;
        Boolean lastLogStatus = logStatusThreadLocal.get() ;
        // A thread that never touched the flag is treated as logging enabled, so the value
        // restored on exit is TRUE.
        lastLogStatus = lastLogStatus == null ? Boolean.TRUE : lastLogStatus ;
        
        String lastLogMenu = logMenuThreadLocal.get() ;
        String lastLogOperate = logOperateThreadLocal.get() ;

        // Start the inner call from a clean state: logging on, no overrides.
        logStatusThreadLocal.set(Boolean.TRUE) ;
        logMenuThreadLocal.set(null) ;
        logOperateThreadLocal.set(null) ;

        result = pjp.proceed() ;

        // Still TRUE unless unlog() ran during proceed at this nesting level; a nested advised
        // call restores its own saved flag before returning.
        if(logStatusThreadLocal.get().booleanValue()){
            try{
                final Object target = pjp.getTarget();
                final Method m=((MethodSignature)pjp.getSignature()).getMethod();

                logOperate(target.getClass(),m);

            }catch(Exception e){
                // A logging failure is rethrown to the caller even though the target method
                // already completed.
                logStatusThreadLocal.set(lastLogStatus);
                throw e ;
            }
        }

        // Put back the outer call's flag and overrides so an enclosing advised method logs with
        // its own settings.
        logStatusThreadLocal.set(lastLogStatus);
        logMenuThreadLocal.set(lastLogMenu);
        logOperateThreadLocal.set(lastLogOperate);

        return result  ;
    }

    @SuppressWarnings("unchecked")
    private void logOperate(Class clazz,Method m){
        LogOperate methodLog = (LogOperate)m.getAnnotation(LogOperate.class);
        if(methodLog == null){
            throw new RuntimeException("类" + clazz.getName() + "的方法" + m.getName() + "缺少操作日志信息！") ;
        }

        LogOperate classLog = (LogOperate)clazz.getAnnotation(LogOperate.class);

        String strFuncName = logMenuThreadLocal.get() ;
        if(strFuncName == null || strFuncName.length() == 0){
            strFuncName = methodLog.menu();
            // The class annotation is only a fallback for an empty method value and may be absent.
            if(strFuncName.length() == 0 && classLog != null){
                strFuncName = classLog.menu();
            }
            if(strFuncName.length() == 0){
                throw new RuntimeException("类" + clazz.getName() + "缺少操作日志信息！") ;
            }
        }

        String strOperate = logOperateThreadLocal.get();
        if(strOperate == null || strOperate.length() == 0){
	        strOperate = methodLog.operate();
	        if(strOperate.length() == 0 && classLog != null){
	            strOperate = classLog.operate();
	        }
	        if(strOperate.length() == 0){
	            throw new RuntimeException("类" + clazz.getName() + "的方法" + m.getName() + "缺少操作日志信息！") ;
	        }
        }

        // The session must hold a User under "operateUser", and a current request must exist; any
        // failure while filling the record is wrapped in RuntimeException.
        final SystemLog systemLog = new SystemLog() ;
        try{
            systemLog.setSysLogDate(_Date.getSystemDateTime());

            final User curUserInfo = (User)SessionContextHelper.getSession().getAttribute("operateUser");
            systemLog.setSysLogOperator( "[" + curUserInfo.getUserAccount() + "]" + curUserInfo.getUserName());
            systemLog.setSysLogLogOri( curUserInfo.getUserOrgCode() );

            systemLog.setSysLogFunctionName( strFuncName );
            systemLog.setSysLogOperation( strOperate );

            HttpServletRequest request = SessionContextHelper.getRequest();
            systemLog.setSysLogClientIp(request.getRemoteAddr());

            // Remark joins request URI, server name, local and remote ports and remote host into
            // one string.
            String sysLogRemark = "jsp Url:" + request.getRequestURI() + "; server name:" + request.getServerName()
                + "; Local Port:" + String.valueOf(request.getServerPort()) + "; Remote Port:" + String.valueOf(request.getRemotePort())
                + "; Remote Host:" + request.getRemoteHost() ;
            systemLog.setSysLogRemark(sysLogRemark);
        }catch(Exception e){
            throw new RuntimeException(e);
        }

        // Saved outside the try, so DAO exceptions propagate as thrown.
        this.systemLogDao.save(systemLog) ;
    }

    public SystemLogDAO getSystemLogDao() {
        return systemLogDao;
    }

    public void setSystemLogDao(SystemLogDAO systemLogDao) {
        this.systemLogDao = systemLogDao;
    }

}
