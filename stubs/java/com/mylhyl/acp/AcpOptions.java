/*
 * Stand-in for Acp's options (see com.mylhyl.acp.Acp): the permissions to check. The texts of the
 * denied prompt are taken and not shown, since the stand-in shows no prompt.
 */
package com.mylhyl.acp;

public class AcpOptions {

    private final String[] permissions;

    private AcpOptions(String[] permissions) {
        this.permissions = permissions;
    }

    public String[] getPermissions() {
        return permissions;
    }

    public static class Builder {

        private String[] permissions = new String[0];

        public Builder setPermissions(String... permissions) {
            this.permissions = permissions;
            return this;
        }

        public Builder setDeniedMessage(String message) {
            return this;
        }

        public Builder setDeniedCloseBtn(String text) {
            return this;
        }

        public Builder setDeniedSettingBtn(String text) {
            return this;
        }

        public AcpOptions build() {
            return new AcpOptions(permissions);
        }
    }
}
