// Stand-in for Acp (no registry serves it): told whether the permissions are granted.
package com.mylhyl.acp;

import java.util.List;

public interface AcpListener {
    void onGranted();

    void onDenied(List<String> permissions);
}
