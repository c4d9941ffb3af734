// Stand-in for QuickSDK's role entity: keeps what it is given.
package com.quicksdk.entity;

/**
 * Keeps role details given to its setters; with no getters, only toString reads them back.
 */
public class GameRoleInfo {
    private String serverID, serverName, gameRoleName, gameRoleID, gameUserLevel, vipLevel, gameBalance;

    public void setServerID(String serverID) { this.serverID = serverID; }
    public void setServerName(String serverName) { this.serverName = serverName; }
    public void setGameRoleName(String gameRoleName) { this.gameRoleName = gameRoleName; }
    public void setGameRoleID(String gameRoleID) { this.gameRoleID = gameRoleID; }
    public void setGameUserLevel(String gameUserLevel) { this.gameUserLevel = gameUserLevel; }
    public void setVipLevel(String vipLevel) { this.vipLevel = vipLevel; }
    public void setGameBalance(String gameBalance) { this.gameBalance = gameBalance; }

    @Override
    public String toString() {
        return "role[serverID=" + serverID + ", serverName=" + serverName + ", roleID=" + gameRoleID
                + ", roleName=" + gameRoleName + ", level=" + gameUserLevel + ", vipLevel=" + vipLevel
                + ", balance=" + gameBalance + "]";
    }
}
