/*
 * Stores one user's data-permission settings in a single UserDataAuth row keyed by the user ID,
 * and creates that row when findById returns null. The two CLOB settings are written in two
 * phases. First a one-space placeholder CLOB is saved and flushed. Then the row is re-read under
 * LockMode.UPGRADE and the text is streamed straight into the database CLOB. The string and
 * integer settings are simply set on the entity and passed to attachDirty.
 */
package framework.modules.userdataauth.bo;

import framework.modules.userdataauth.dao.UserDataAuthDAO;
import framework.modules.userdataauth.domain.UserDataAuth;
import framework.sys.basemodule.bo.BOBase;
import framework.sys.context.applicationworker.MethodID;
import framework.sys.log.LogOperate;

import java.io.Writer;
import java.sql.Clob;

import oracle.sql.CLOB;

import org.hibernate.Hibernate;
import org.hibernate.LockMode;
import org.hibernate.lob.SerializableClob;

/**
 * 用户单位部门数据权限业务类
 * 
 */
@LogOperate(menu="用户权限管理")
public class UserDataAuthBO extends BOBase<UserDataAuthDAO,UserDataAuth>  {
	@MethodID("saveOrgDeptDataAuthForUser")
	@LogOperate(operate="修改用户的单位/部门权限")
	public void saveOrgDeptDataAuthForUser_log_trans(String userID,String orgAuth) {
		UserDataAuth userDataAuth = this.entityDAO.findById(userID);
		if(userDataAuth==null) {
			userDataAuth = new UserDataAuth();
			userDataAuth.setUserAccount(userID);
			// New and existing rows get the same one-space placeholder, because the real text goes
			// in later through the locked database CLOB and not through this value.
			userDataAuth.setOrgAuth(Hibernate.createClob(" "));
		} else {
			userDataAuth.setOrgAuth(Hibernate.createClob(" "));
		}
		
		this.entityDAO.attachDirty(userDataAuth);
		// The flush pushes the insert or update to the database so that the refresh below can
		// re-read the row, which for a new user would not exist yet.
		this.entityDAO.flush();
		// 重新加锁读取, 以便直接写入数据库中的CLOB
		this.entityDAO.refresh(userDataAuth, LockMode.UPGRADE);
		try {
			// After the refresh the property holds Hibernate's SerializableClob wrapper around the
			// driver's CLOB; any other type fails this cast and surfaces as a RuntimeException.
			SerializableClob cb = (SerializableClob)userDataAuth.getOrgAuth();
	        Clob wrapClob = cb.getWrappedClob();
			// The text is written only when the wrapped CLOB is an oracle.sql.CLOB; with any other
			// type the method returns with just the placeholder stored.
			if(wrapClob instanceof CLOB){   
	            CLOB clob = (CLOB)wrapClob;
                Writer writer=clob.getCharacterOutputStream();
                writer.write(orgAuth);   
                writer.close();   
            }
		} catch(Exception e) {
			// Checked I/O and SQL errors are rethrown unchecked, keeping the original as the
			// cause.
			throw new RuntimeException(e);
		}
	}
	
	@MethodID("saveACAuthForUser")
	@LogOperate(operate="修改用户的资产类别数据权限信息")
	public void saveACAuthForUser_log_trans(String userID,String classifyAuth) {
		UserDataAuth userDataAuth = this.entityDAO.findById(userID);
		if(userDataAuth==null) {
			userDataAuth = new UserDataAuth();
			userDataAuth.setUserAccount(userID);
			userDataAuth.setClassifyAuth(Hibernate.createClob(" "));
		} else {
			userDataAuth.setClassifyAuth(Hibernate.createClob(" "));
		}
		
		this.entityDAO.attachDirty(userDataAuth);
		
		this.entityDAO.flush();
		this.entityDAO.refresh(userDataAuth, LockMode.UPGRADE);
		
		try {
			// This is the same placeholder, flush, lock and stream sequence as the unit/department
			// method, applied to classifyAuth.
			SerializableClob cb = (SerializableClob)userDataAuth.getClassifyAuth();
	        Clob wrapClob = cb.getWrappedClob();
	        if(wrapClob instanceof CLOB){   
	            CLOB clob = (CLOB)wrapClob;
                Writer writer=clob.getCharacterOutputStream();
                writer.write(classifyAuth);
                writer.close(); 
            }
		} catch(Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	@MethodID("saveAPAuthForUser")
	@LogOperate(operate="修改用户的资产用途数据权限信息")
	public void saveAPAuthForUser_log_trans(String userID,String assetPurposeAuth) {
		UserDataAuth userDataAuth = this.entityDAO.findById(userID);
		if(userDataAuth==null) {
			userDataAuth = new UserDataAuth();
			userDataAuth.setUserAccount(userID);
			// assetPurposeAuth is a plain String field, so it is set directly without the CLOB
			// placeholder and locking steps.
			userDataAuth.setAssetPurposeAuth(assetPurposeAuth);
		} else {
			userDataAuth.setAssetPurposeAuth(assetPurposeAuth);
		}
		this.entityDAO.attachDirty(userDataAuth);
	}
	
	@MethodID("saveOrsAuthForUser")
	@LogOperate(operate="修改用户的只看本用户数据权限信息")
	public void saveOrsAuthForUser_log_trans(String userID,Integer orsAuth) {
		UserDataAuth userDataAuth = this.entityDAO.findById(userID);
		if(userDataAuth==null) {
			userDataAuth = new UserDataAuth();
			userDataAuth.setUserAccount(userID);
			userDataAuth.setOnlyReadSelf(orsAuth);
		} else {
			userDataAuth.setOnlyReadSelf(orsAuth);
		}
		this.entityDAO.attachDirty(userDataAuth);
	}
}
