package com.sydedex.data.acl.role;

import com.sydedex.data.BaseData;

import org.springmodules.validation.bean.conf.loader.annotation.handler.Expression;
import org.springmodules.validation.bean.conf.loader.annotation.handler.NotBlank;
import org.springmodules.validation.bean.conf.loader.annotation.handler.NotNull;

/**
 * Permission level of one role for one function. permission, readable and modifiable are kept in
 * step only through the setters, and whichever setter runs last decides permission.
 */
public class RolePermissionData extends BaseData {

	public static final Integer MODIFY = 6;
	public static final Integer READ = 4;
	public static final Integer WRITE = 2;
	public static final Integer NOACCESS = 0;
	private static final long serialVersionUID = -4886133019780184814L;
	
	@NotNull
	private Integer roleID;
    
	@NotBlank
	private String functionCode;
	
	/**
	 * Only 2, 4 and 6 pass validation, so NOACCESS (0), as stored by setReadable(false), does not.
	 */
	@NotNull
	@Expression("permission IN (2,4,6)")
	private Integer permission;
	
	private Boolean readable;
	
	private Boolean modifiable;
	
	public RolePermissionData()
	{
		
	}
	
	/** Constructs a RolePermissionData object with the role ID property field preset.
 	* 
 	* @param roleID PK of a role object. (Non-NULL value)
 	*/
	public RolePermissionData(Integer roleID)
    {
		this.roleID = roleID;
    }
	
	/** Retrieves the identification number of a role assigned to the function permission set.
 	* 	
 	* @return Role ID of the function permission set.
 	*/
	public Integer getRoleID() {
		return roleID;
	}
	
	/** Sets the role ID to a function permission set.
 	* 
 	* @param roleID Value of role ID field to be set.
 	*/
	public void setRoleID(Integer roleID) {
		this.roleID = roleID;
	}
	
	/** Retrieves the code of a permissible function.
 	* 
 	* @return Code of function in function permission set.
 	*/
	public String getFunctionCode() {
		return functionCode;
	}
	
	/** Sets code of permissible function to a function permission set.
 	* 
 	* @param functionCode Code of function.(Non-NULL value)
 	*/
	public void setFunctionCode(String functionCode) {
		this.functionCode = functionCode == null ? null : functionCode.trim();
	}
	
	/** Retrieves the permission for the function specified in a function permission set.
 	* 
 	* <ul>
 	* 	<li> READ = 4, Access is allowed as read-only</li>
	* 	<li> WRITE = 2, Access is allowed as create, write only</li>
	* 	<li> MODIFY = 6, Access is allowed as create, write and modify</li>
 	* </ul>
 	* 
 	* @return Permission for the function specified in a function permission set.
 	*/
	public Integer getPermission() {
		return permission;
	}
	
	/** Sets permission to a function specified in a function permission set,
 	* and updates the readable and modifiable flags to match.
 	* 
 	* <ul>
 	*    <li> NOACCESS = 0, Access is denied</li>
 	*    <li> READ = 4, Access is allowed as read-only</li>
 	*    <li> WRITE = 2, Access is allowed as create, write </li>
 	*    <li> MODIFY = 6, Access is allowed as create, write and modify</li>
 	* </ul>
 	* 
 	* @param permission Value of the permission to be set. (Non-NULL value)
 	*/
	public void setPermission(Integer permission) {
		this.permission = permission;
        // permission must not be null, since equals is called on it. MODIFY sets both flags and
        // READ sets readable only. WRITE, NOACCESS and any other value clear both.
        if(permission.equals(MODIFY))
        {
        	this.modifiable = true;
        	this.readable = true;
        }
        else if(permission.equals(READ))
        {
        	this.modifiable = false;
        	this.readable = true;
        }
        else
        {
        	this.modifiable = false;
        	this.readable = false;
        }
	}
	
	/** Sets the inclusion of write operations of a function permission set to a role. 
 	* 
	* @param modifiable Attribute value to be set to the role.
	* <ul>
	* 	<li> TRUE : Modification or delete of existing data should be allowed.</li>
	* 	<li> FALSE : Modification or delete of existing data should not be allowed.</li>
	* </ul>
	*/
	public void setModifiable(Boolean modifiable) {
        this.modifiable = modifiable;
        // modifiable must not be null, since it is unboxed. Only permission is derived here and
        // readable keeps its value. false gives READ, not WRITE.
        if(modifiable)
            this.permission = MODIFY;
        else
            this.permission = READ;
	}
	
	/** Retrieves the inclusion of write operations for the permission set.
	 * 
	 * @return Modifiable status set that will be applied.
	 * <ul>
	 * 	<li> TRUE : Modification or delete of existing data should be allowed.</li>
	 * 	<li> FALSE : Modification or delete of existing data should not be allowed.</li>
	 * </ul>
	 */
	public Boolean getModifiable() {
		return this.modifiable;
	}
	
	/** Sets the inclusion of read operations of a function permission set to a role. 
 	* 
	* @param readable Attribute value to be set to the role.
	* <ul>
	* 	<li> TRUE : Reading should be allowed.</li>
	* 	<li> FALSE : Reading should not be allowed.</li>
	* </ul>
	*/
	public void setReadable(Boolean readable) {
        this.readable = readable;
        // readable must not be null, since it is unboxed. Only permission is derived here and
        // modifiable keeps its value. false gives NOACCESS.
        if(readable)
            this.permission = READ;
        else
            this.permission = NOACCESS;
	}
	
	/** Retrieves the inclusion of read operations for the permission set.
	 * 
	 * @return Readable status set that will be applied.
	 * <ul>
	 * 	<li> TRUE : Reading should be allowed.</li>
	 * 	<li> FALSE : Reading should not be allowed.</li>
	 * </ul>
	 */
	public Boolean getReadable() {
		return this.readable;
	}
}
