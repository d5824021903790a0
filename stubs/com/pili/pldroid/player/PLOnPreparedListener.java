// Stand-in for PLDroidPlayer's prepared listener.
package com.pili.pldroid.player;

public interface PLOnPreparedListener {
    void onPrepared(int preparedTime);
}
