package com.obletra.shatteredpixeldungeon.items;

/**
 * Lamp oil under its picture's number (DG429, the image OilRefill shows): shops stock three of
 * them and the test box drops one beside the fusion points, since picking it up pours it into the
 * carried OilLamp instead of the pack. It is an OilRefill.
 */
public class _429 extends OilRefill {
}
