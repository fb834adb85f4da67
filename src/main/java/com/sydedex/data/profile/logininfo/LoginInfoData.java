package com.sydedex.data.profile.logininfo;

import com.sydedex.data.BaseData;

/**
 * Login details of a guest profile.
 */
public class LoginInfoData extends BaseData {

	private static final long serialVersionUID = 3056560853818722567L;
}
