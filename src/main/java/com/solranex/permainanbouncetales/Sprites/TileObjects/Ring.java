/*
 * A rectangular sensor ring that counts down the rings left. The constructor picks orientation and
 * size from the map rectangle, sizes this sprite and its flipSide companion identically, and loads
 * their "on" regions. Every instance is also appended to the static rings list. The first hit
 * switches both sprites to "off" regions and decrements Hud.ringLeft; isTouched stops later hits
 * from counting again.
 */
package com.solranex.permainanbouncetales.Sprites.TileObjects;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.maps.MapObject;
import com.badlogic.gdx.maps.objects.RectangleMapObject;
import com.badlogic.gdx.math.Rectangle;
import com.solranex.permainanbouncetales.Bounce;
import com.solranex.permainanbouncetales.Scenes.Hud;
import com.solranex.permainanbouncetales.Screens.PlayScreen;

import java.util.ArrayList;

public class Ring extends InteractiveTileObject {

    public static ArrayList<Ring> rings = new ArrayList<>();
    public Sprite flipSide = new Sprite();
    public boolean isTouched = false;
    private Rectangle bounds;
    private float width;
    private float height;
    private boolean isH;
    private boolean isB;

    public Ring(PlayScreen screen, MapObject object) {
        super(screen, object);
        bounds = ((RectangleMapObject) object).getRectangle();

        // These hold half the rectangle's width and height, not the full size.
        width = bounds.getWidth() / 2;
        height = bounds.getHeight() / 2;

        bodyDef();
        fixture.setUserData(this);
        setCategoryFilter(Bounce.RING_BIT);
        // A ring is vertical when it is taller than it is wide. It is big when either half-size
        // exceeds 40 pixels, for example an 88-pixel side gives a half of 44.
        if (width < height)
            isH = true;
        if (width > 40 || height > 40)
            isB = true;
        setBounds();
        rings.add(this);
    }

    /**
     * The long side is 192 pixels for big rings and 128 otherwise; the short side is always 64.
     * The sides are swapped for horizontal rings. The calls with four arguments go to
     * Sprite.setBounds, not to this method.
     */
    private void setBounds() {
        int H;
        if (isB)
            H = 192;
        else
            H = 128;

        if (isH) {
            flipSide.setBounds((bounds.x - width) / PPM, (bounds.y - height) / PPM,
                    64f / PPM, H / PPM);
            setBounds((bounds.x - width) / PPM, (bounds.y - height) / PPM,
                    64f / PPM, H / PPM);
            set_Region(isB, true);
        } else {
            flipSide.setBounds((bounds.x - width) / PPM, (bounds.y - height) / PPM,
                    H / PPM, 64f / PPM);
            setBounds((bounds.x - width) / PPM, (bounds.y - height) / PPM,
                    H / PPM, 64f / PPM);
            set_Region(isB, true);
        }


    }

    /**
     * Builds the region name from three choices. A big, horizontal ring that is still on gets
     * "big_ring_on_h", and the flipSide region gets the same name with an "f_" prefix.
     */
    private void set_Region(boolean isBig, boolean isOn) {
        String ch = "";
        if (isBig)
            ch += "big_ring";
        else
            ch += "ring";

        if (isOn)
            ch += "_on";
        else
            ch += "_off";

        if (!isH)
            ch += "_h";

        flipSide.setRegion(getTexture("f_" + ch));
        setRegion(getTexture(ch));
    }

    private TextureRegion getTexture(String ch) {
        return screen.getGame().mg.getAtlas("ring").findRegion(ch);
    }

    @Override
    public void draw(Batch batch) {
        super.draw(batch);
    }

    @Override
    public void bodyDef() {
        createBody(bounds, true, false);
    }

    @Override
    public void onHit() {
        if (!isTouched) {
            set_Region(isB, false);

            Hud.ringLeft--;
            Hud.updateTable();

            isTouched = true;
        }
    }
}
