/*
 * Mutable holder for the role report type; setInfoType accepts any int, and toString gives the
 * form written to logs.
 */
package com.zenravex.sdkall.frame.eneity.sdkall;

/**
 * 角色信息上报, infoType: 0 创建角色, 1 进入游戏, 2 首次进入游戏, 3 角色更新
 */
public class GameRoleInfo {

	private int infoType;

	public int getInfoType() {
		return infoType;
	}

	public void setInfoType(int infoType) {
		this.infoType = infoType;
	}

	@Override
	public String toString() {
		return "GameRoleInfo{infoType=" + infoType + "}";
	}
}
