/*
 * Stand-in for Acp's listener (see com.mylhyl.acp.Acp).
 */
package com.mylhyl.acp;

import java.util.List;

public interface AcpListener {

    void onGranted();

    void onDenied(List<String> permissions);
}
