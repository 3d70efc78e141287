// Stand-in for Acp (no registry serves it): the permissions to check (the denied-dialog texts are not shown).
package com.mylhyl.acp;

public class AcpOptions {
    final String[] permissions;

    private AcpOptions(String[] permissions) {
        this.permissions = permissions;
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
