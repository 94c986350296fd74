/*
 * Manages role groups and the page-permission Acl row that belongs to each one. Saving inserts the
 * Group, then creates an Acl with a one-space CLOB placeholder, flushes it, re-reads it under an
 * update lock and streams the permission text into the Oracle CLOB. Modifying repeats the CLOB
 * steps on the existing Acl. Deletion runs only when no tuser row points at the group, and it
 * removes the group and its tacl rows with quote-escaped literal SQL. Methods returning String
 * give null on success and a message otherwise.
 */
package framework.modules.group.bo;

import framework.modules.acl.dao.AclDAO;
import framework.modules.acl.domain.Acl;
import framework.modules.group.dao.GroupDAO;
import framework.modules.group.domain.Group;
import framework.modules.user.dao.UserDAO;
import framework.sys.basemodule.bo.BOBase;
import framework.sys.cache.SysMenuServiceImpl;
import framework.sys.context.applicationworker.MethodID;
import framework.sys.log.LogOperate;
import framework.sys.log.LogOperateManager;

import java.io.Writer;
import java.math.BigDecimal;
import java.sql.Clob;
import java.util.ArrayList;
import java.util.List;

import oracle.sql.CLOB;

import org.hibernate.Hibernate;
import org.hibernate.LockMode;
import org.hibernate.lob.SerializableClob;

@LogOperate(menu = "角色管理")
public class GroupBO extends BOBase<GroupDAO, Group> {

	private AclDAO aclDAO;

	private UserDAO userDAO;

	private SysMenuServiceImpl sysMenuService;

	public SysMenuServiceImpl getSysMenuService() {
		return sysMenuService;
	}

	public void setSysMenuService(SysMenuServiceImpl sysMenuService) {
		this.sysMenuService = sysMenuService;
	}

	@MethodID("saveGroup")
	@LogOperate(operate = "新增角色")
	public String saveGroup_log_trans(Group group, String aclAuthID) {
		String returnTips = null;
		// A null group, a null code or an empty code is rejected with a tip rather than an
		// exception.
		if (group == null || group.getGroupCode() == null
				|| group.getGroupCode().equals("")) {
			returnTips = "当前保存的角色数据异常！";
		} else {
			Group groupTemp = (Group) (this.entityDAO.findById(group
					.getGroupCode()));
			if (groupTemp == null) {

				group.setGroupCheckFlag("SJZT_01");
				this.entityDAO.save(group);

				Acl acl = new Acl();
				// The Acl must exist in the database before its CLOB can be written. Flush inserts
				// the row, and refresh with LockMode.UPGRADE re-reads it under a row lock, so
				// getAclauthId returns the database CLOB instead of the in-memory placeholder.
				Clob clob = Hibernate.createClob(" ");
				acl.setAclauthId(clob);// 首先构造一条空clob字段数据，再根据clob锁操作保存权限
				acl.setAclownerId(group.getGroupCode());
				acl.setAclauthType("AUTH_PAGE");
				acl.setAclcheckFlag("01");
				acl.setAclownerType("AUTH_GROUP");
				this.aclDAO.attachDirty(acl);
				this.aclDAO.flush();
				this.aclDAO.refresh(acl, LockMode.UPGRADE);

				try {
					// 页面权限
					SerializableClob cb = (SerializableClob) acl.getAclauthId();

					Clob wrapClob = cb.getWrappedClob();
					// Only an Oracle CLOB is written; with any other wrapped type, the one-space
					// placeholder stays as stored.
					if (wrapClob instanceof CLOB) {
						CLOB clob1 = (CLOB) wrapClob;
						Writer writer = clob1.getCharacterOutputStream();
						writer.write(aclAuthID);
						writer.close();
					}
				} catch (Exception e) {
					throw new RuntimeException(e);
				}
			} else {
				// A code that already exists is not overwritten; unlog() runs and the tip is
				// returned.
				LogOperateManager.unlog();
				returnTips = "角色编码已存在！";
			}
		}
		return returnTips;
	}

	@MethodID("delete_withcheck")
	@LogOperate(operate = "删除角色")
	public String delete_withcheck_log_trans(String groupCode) {
		String returnTips = null;
		// Both deletes run only when canDeleteGroup finds no users; the tacl delete matches on
		// ACLOwnerID alone.
		if (canDeleteGroup(groupCode)) {
			String deleteSql = new StringBuilder(
					"delete from tGroup where GroupCode = '").append(escapeSql(groupCode))
					.append("'").toString();
			this.entityDAO.executeSql(deleteSql);
			deleteSql = new StringBuilder("delete from tacl where ACLOwnerID = '")
			.append(escapeSql(groupCode)).append("'").toString();
			this.aclDAO.executeSql(deleteSql);
		} else {
			LogOperateManager.unlog();
			returnTips = "当前角色还有对应的用户，不允许删除!";
		}
		return returnTips;
	}

	private boolean canDeleteGroup(String groupCode) {
		boolean deleteFlag = false;
		// The cast assumes the driver returns count(*) as a BigDecimal.
		BigDecimal count = (BigDecimal) this.userDAO
				.executeFindUnique(new StringBuilder(
						"select count(*) from tuser where UserGroupCode ='")
						.append(escapeSql(groupCode)).append("'").toString());
		if (count.intValue() == 0) {
			deleteFlag = true;
		}
		return deleteFlag;
	}

	/**
	 * Doubles each single quote so the value stays inside the quoted literal, e.g. G'1 becomes
	 * G''1; null stays null.
	 */
	private static String escapeSql(String value) {
		return value == null ? null : value.replace("'", "''");
	}

	@MethodID("getGroupWithAclAuthID")
	public List getGroupWithAclAuthID(final String groupCode) {
		// Returns a two-element list: index 0 is the Group (null if not found), and index 1 is the
		// menu XML from sysMenuService, or an empty string when that is null.
		List list_return = new ArrayList();
		Group group = findById(groupCode);
		String strAuthIDXml = sysMenuService
				.getMenuByGroupCode(groupCode);

		list_return.add(group);
		list_return.add(strAuthIDXml == null ? "" : strAuthIDXml);

		return list_return;
	}

	@MethodID("modifyGroup")
	@LogOperate(operate = "修改角色")
	public void modifyGroup_log_trans(Group obj, String aclAuthID) {
		this.entityDAO.attachDirty(obj);
		// Takes the first Acl whose aclownerId equals the group code; if none exists, get(0)
		// throws IndexOutOfBoundsException.
		Acl acl = ((List<Acl>) this.aclDAO.findByProperty("aclownerId", obj
				.getGroupCode())).get(0);
		acl.setAclauthId(Hibernate.createClob(" "));// 先清空clob字段数据，再根据clob锁操作保存权限
		this.aclDAO.flush();
		this.aclDAO.refresh(acl, LockMode.UPGRADE);
		try {
			// 页面权限
			SerializableClob cb = (SerializableClob) acl.getAclauthId();

			Clob wrapClob = cb.getWrappedClob();
			if (wrapClob instanceof CLOB) {
				CLOB clob1 = (CLOB) wrapClob;
				Writer writer = clob1.getCharacterOutputStream();
				writer.write(aclAuthID);
				writer.close();
			}
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public AclDAO getAclDAO() {
		return aclDAO;
	}

	public void setAclDAO(AclDAO aclDAO) {
		this.aclDAO = aclDAO;
	}

	public UserDAO getUserDAO() {
		return userDAO;
	}

	public void setUserDAO(UserDAO userDAO) {
		this.userDAO = userDAO;
	}
}
