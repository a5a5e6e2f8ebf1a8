package com.bosch.thingbook.manufacturer.bean;

/**
 * A role to add to the role catalogue.
 */
public class RoleBean {

    /** The role name. */
    private String roleName;

    /** The role desc. */
    private String roleDesc;

    /**
     * Gets the role name.
     *
     * @return the roleName
     */
    public String getRoleName() {
        return roleName;
    }

    /**
     * Sets the role name.
     *
     * @param roleName the roleName to set
     */
    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    /**
     * Gets the role desc.
     *
     * @return the roleDesc
     */
    public String getRoleDesc() {
        return roleDesc;
    }

    /**
     * Sets the role desc.
     *
     * @param roleDesc the roleDesc to set
     */
    public void setRoleDesc(String roleDesc) {
        this.roleDesc = roleDesc;
    }

}
