/*
 * Wraps a libGDX Preferences store that holds the sound, music and control switches and the
 * highest reached level. Every write is flushed at once. Reads fall back to defaults for keys that
 * were never written.
 */
package com.solranex.permainanbouncetales.Tools;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.solranex.permainanbouncetales.Bounce;

public class UpdatePrefs
{
    public Preferences prefs;
    public UpdatePrefs()
    {
        prefs=getPrefs();
    }

    public Preferences getPrefs()
    {
        return Gdx.app.getPreferences("bou_nce_Prefs");
    }

    // UPDATING PREFERENCES
    public void updateMusic(boolean val)
    {
        // flush writes the change to storage straight away rather than leaving it only in memory.
        prefs.putBoolean("music", val);
        prefs.flush();
    }
    public void updateSound(boolean val)
    {
        prefs.putBoolean("sound", val);
        prefs.flush();
    }
    public void updateControl(boolean val)
    {
        prefs.putBoolean("control", val);
        prefs.flush();
    }


    // Reading PREFERENCES
    public boolean isSoundAllow() {return prefs.getBoolean("sound");}
    /**
     * getBoolean without a default returns false for a missing key, so on a fresh store all three
     * switches read as off.
     */
    public boolean isMusicAllow() {return prefs.getBoolean("music");}
    public boolean isControlAllow() {return prefs.getBoolean("control");}



    public void updateLevel (int k)
    {
        // This only ever raises the stored level. With 3 stored, updateLevel(2) changes nothing
        // and updateLevel(5) stores 5. Bounce.level_now is set only when such a raise happens.
        if(getLevel()<k)
        {
            prefs.putInteger("level", k);
            prefs.flush();
            Bounce.level_now=k;

        }
    }

    public int getLevel()
    {
        // A missing key counts as level 1, so updateLevel(1) on a fresh store writes nothing and
        // leaves Bounce.level_now untouched.
        if (prefs.contains("level"))
        {
            return prefs.getInteger("level");
        }
        return 1;
    }
}
