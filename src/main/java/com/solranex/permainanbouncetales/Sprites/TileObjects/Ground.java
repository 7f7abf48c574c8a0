/*
 * A static collision body built from a map polygon object. The object's transformed vertices
 * become the fixture directly, and the fixture is tagged with GROUND_BIT. A hit has no effect
 * here.
 */
package com.solranex.permainanbouncetales.Sprites.TileObjects;

import com.badlogic.gdx.maps.MapObject;
import com.badlogic.gdx.maps.objects.PolygonMapObject;
import com.badlogic.gdx.math.Polygon;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.solranex.permainanbouncetales.Bounce;
import com.solranex.permainanbouncetales.Screens.PlayScreen;

public class Ground extends InteractiveTileObject {

    private Polygon polygon;

    public Ground(PlayScreen screen, MapObject object) {
        super(screen, object);
        // The object must be a PolygonMapObject, otherwise the cast throws.
        polygon = ((PolygonMapObject) object).getPolygon();

        bodyDef();
        fixture.setUserData(this);
        setCategoryFilter(Bounce.GROUND_BIT);
    }


    @Override
    public void onHit() {
    }

    @Override
    public void bodyDef() {
        BodyDef bdef = new BodyDef();
        // No position is set, so the body stays at the world origin; this works because getPolygon
        // already returns world-placed vertices.
        bdef.type = BodyDef.BodyType.StaticBody;

        body = world.createBody(bdef);

        FixtureDef fdef = new FixtureDef();
        fdef.shape = getPolygon(polygon);
        fixture = body.createFixture(fdef);
        fdef.shape.dispose();
    }
}
