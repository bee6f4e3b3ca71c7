// Stand-in for Mojang's DataFixerUpper, shipped with the game.
package com.mojang.datafixers.types;

public abstract class Type<A> {}
