/*
 * A polygon sensor marking water. Entering it calls the ball's beginWater and leaving it calls
 * endWater, which change gravity only while the ball is big. Each transition is also logged.
 */
package com.solranex.permainanbouncetales.Sprites.TileObjects;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.maps.MapObject;
import com.badlogic.gdx.maps.objects.PolygonMapObject;
import com.badlogic.gdx.math.Polygon;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.solranex.permainanbouncetales.Bounce;
import com.solranex.permainanbouncetales.Screens.PlayScreen;

public class Water extends InteractiveTileObject {

    private Polygon polygon;

    public Water(PlayScreen screen, MapObject object) {
        super(screen, object);
        polygon = ((PolygonMapObject) object).getPolygon();

        bodyDef();
        fixture.setUserData(this);
        setCategoryFilter(Bounce.WATTER_BIT);
    }

    @Override
    public void onHit() {
        Gdx.app.log("", "water");
        screen.player.beginWater();
    }

    /**
     * This is the counterpart to onHit and restores big-ball gravity. It is not part of the base
     * class, so the code that detects the end of contact must call it on a Water fixture directly.
     */
    public void onEndHit() {
        Gdx.app.log("end", "water");
        screen.player.endWater();
    }

    @Override
    public void bodyDef() {
        BodyDef bdef = new BodyDef();
        bdef.type = BodyDef.BodyType.StaticBody;
        // The body is left at the origin because getPolygon returns vertices already placed in
        // world units.
        body = world.createBody(bdef);

        FixtureDef fdef = new FixtureDef();
        fdef.shape = getPolygon(polygon);
        fdef.isSensor = true;
        fixture = body.createFixture(fdef);
        fdef.shape.dispose();
    }
}
