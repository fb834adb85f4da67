/*
 * Checks that RolePermissionData keeps its permission value and its readable and modifiable flags
 * in step, whichever side is set.
 */
package com.sydedex.data.acl.role;

import static org.junit.Assert.*;

import org.junit.Test;

public class RolePermissionDataTest {

	@Test
	public void keepsPermissionAndFlagsInStep() {
		RolePermissionData role = new RolePermissionData(1);
		role.setPermission(RolePermissionData.MODIFY);
		assertEquals(Boolean.TRUE, role.getReadable());
		assertEquals(Boolean.TRUE, role.getModifiable());
		role.setPermission(RolePermissionData.READ);
		assertEquals(Boolean.TRUE, role.getReadable());
		assertEquals(Boolean.FALSE, role.getModifiable());
		role.setPermission(RolePermissionData.WRITE);
		assertEquals(Boolean.FALSE, role.getReadable());
		// After WRITE, clearing modifiable gives READ; clearing readable later gives NOACCESS
		// while modifiable still reads true.
		role.setModifiable(false);
		assertEquals(RolePermissionData.READ, role.getPermission());
		role.setModifiable(true);
		assertEquals(RolePermissionData.MODIFY, role.getPermission());
		role.setReadable(false);
		assertEquals(RolePermissionData.NOACCESS, role.getPermission());
		assertEquals(Boolean.TRUE, role.getModifiable());
	}
}
