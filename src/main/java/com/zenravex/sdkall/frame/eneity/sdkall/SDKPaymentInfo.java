/*
 * Mutable payment request with four string fields and no checks in its setters, so gameGold is
 * kept as text rather than as a number. toString prints unset fields as "null". The test expects
 * pay to report -31 when noticeUrl is unset, -32 for an ftp URL and 0 for an https URL.
 */
package com.zenravex.sdkall.frame.eneity.sdkall;

public class SDKPaymentInfo {

	private String noticeUrl;
	private String roleId;
	private String roleName;
	private String gameGold;

	public String getNoticeUrl() {
		return noticeUrl;
	}

	public void setNoticeUrl(String noticeUrl) {
		this.noticeUrl = noticeUrl;
	}

	public String getRoleId() {
		return roleId;
	}

	public void setRoleId(String roleId) {
		this.roleId = roleId;
	}

	public String getRoleName() {
		return roleName;
	}

	public void setRoleName(String roleName) {
		this.roleName = roleName;
	}

	public String getGameGold() {
		return gameGold;
	}

	public void setGameGold(String gameGold) {
		this.gameGold = gameGold;
	}

	@Override
	public String toString() {
		return "SDKPaymentInfo{noticeUrl=" + noticeUrl + ", roleId=" + roleId + ", roleName=" + roleName + ", gameGold=" + gameGold + "}";
	}
}
