/*
 * Serialises a GameFragment by walking GameFragment.FIELDS from index 0 to 10 in the same order
 * the mapper reads them. Each descriptor is paired with the fragment's package-private field
 * value. Nested objects are written through anonymous m instances built on the spot, or null when
 * the nested object is null. Team, status and logo contents are delegated to the marshaller() of
 * TeamFragment, GameStatus and File2. The availability list goes through a list callback that
 * builds one m per element.
 */
package com.brilevan.d.game;

import com.apollographql.apollo.a.k;
import com.apollographql.apollo.a.m;
import com.apollographql.apollo.a.o;

import java.util.List;

/**
 * Writes a {@link GameFragment} and its nested objects to a response writer.
 */
public final class GameFragmentMarshaller implements m {
    /**
     * Read through its package-private fields rather than getters, which is why this class sits in
     * the same package as GameFragment.
     */
    final GameFragment gameFragment;

    public GameFragmentMarshaller(GameFragment gameFragment) {
        this.gameFragment = gameFragment;
    }

    @Override
    public void a(o writer) {
        // The write order must match FIELDS indices and the mapper's read order. A descriptor
        // added to GameFragment.FIELDS needs a matching write here.
        k field = GameFragment.FIELDS[0];
        writer.a(field, gameFragment.typename);
        writer.a((k.c) GameFragment.FIELDS[1], (Object) gameFragment.id);
        // A nullable nested object is written as an m when present and as null otherwise. The m
        // writes the team's __typename first, then hands the team fragment to its own marshaller.
        writer.a(field = GameFragment.FIELDS[2], this.gameFragment.awayTeam != null ? new m(){
            public void a(o writer) {
                final GameFragment.AwayTeam awayTeam = GameFragmentMarshaller.this.gameFragment.awayTeam;
                writer.a(GameFragment.AwayTeam.FIELDS[0], awayTeam.typename);
                final GameFragment.AwayTeam.AwayTeamFragments fragments = awayTeam.fragments;
                // Created and run at once on the same writer, so the team fragment's fields land
                // alongside __typename in the same object.
                new m(){
                    public void a(o writer) {
                        if (fragments.teamFragment != null) {
                            fragments.teamFragment.marshaller().a(writer);
                        }
                    }
                }.a(writer);
            }
        } : null);
        writer.a(field = GameFragment.FIELDS[3], this.gameFragment.homeTeam != null ? new m(){
            public void a(o writer) {
                final GameFragment.HomeTeam homeTeam = GameFragmentMarshaller.this.gameFragment.homeTeam;
                writer.a(GameFragment.HomeTeam.FIELDS[0], homeTeam.typename);
                final GameFragment.HomeTeam.HomeTeamFragments fragments = homeTeam.fragments;
                new m(){
                    public void a(o writer) {
                        if (fragments.teamFragment != null) {
                            fragments.teamFragment.marshaller().a(writer);
                        }
                    }
                }.a(writer);
            }
        } : null);
        writer.a(GameFragment.FIELDS[4], gameFragment.hlsMasterPlaylistUrl);
        writer.a(field = GameFragment.FIELDS[5], this.gameFragment.status != null ? new m(){
            public void a(o writer) {
                final GameFragment.Status status = GameFragmentMarshaller.this.gameFragment.status;
                writer.a(GameFragment.Status.FIELDS[0], status.typename);
                final GameFragment.Status.StatusFragments fragments = status.fragments;
                new m(){
                    public void a(o writer) {
                        if (fragments.gameStatus != null) {
                            fragments.gameStatus.marshaller().a(writer);
                        }
                    }
                }.a(writer);
            }
        } : null);
        // Clock has no fragment holder, so its two values are written directly in FIELDS order.
        writer.a(field = GameFragment.FIELDS[6], this.gameFragment.clock != null ? new m(){
            public void a(o writer) {
                final GameFragment.Clock clock = GameFragmentMarshaller.this.gameFragment.clock;
                writer.a(GameFragment.Clock.FIELDS[0], clock.typename);
                writer.a(GameFragment.Clock.FIELDS[1], clock.seconds);
            }
        } : null);
        // The callback receives the raw list and an item writer, and casts the list back to
        // Availability. Each element gets its own m, which writes typename, shortName and then the
        // logo (or null).
        writer.a(GameFragment.FIELDS[7], GameFragmentMarshaller.this.gameFragment.availability, new o.b_2(){
            public void a(List items, o.a_2 listItemWriter) {
                for (final GameFragment.Availability $item : (List<GameFragment.Availability>) items) {
                    listItemWriter.a(new m(){
                        public void a(o writer) {
                            writer.a(GameFragment.Availability.FIELDS[0], $item.typename);
                            writer.a(GameFragment.Availability.FIELDS[1], $item.shortName);
                            writer.a(GameFragment.Availability.FIELDS[2], $item.logo != null ? new m() {
                                @Override
                                public void a(o writer) {
                                    writer.a(GameFragment.Logo.FIELDS[0], $item.logo.typename);
                                    final GameFragment.Logo.LogoFragments fragments = $item.logo.fragments;
                                    new m() {
                                        @Override
                                        public void a(o writer) {
                                            if (fragments.file != null) {
                                                fragments.file.marshaller().a(writer);
                                            }
                                        }
                                    }.a(writer);
                                }
                            } : null);
                        }
                    });
                }
            }
        });
        // Builds the stadium marshaller before the call instead of inline. When stadium is null,
        // marshaler stays null, giving the same result as the ternaries above.
        field = GameFragment.FIELDS[8];
        m marshaler = null;
        if (this.gameFragment.stadium != null) {
            final GameFragment.Stadium stadium = this.gameFragment.stadium;
            marshaler = new m(){
                public void a(o writer) {
                    writer.a(GameFragment.Stadium.FIELDS[0], stadium.typename);
                    writer.a((k.c)GameFragment.Stadium.FIELDS[1], (Object)stadium.id);
                    writer.a(GameFragment.Stadium.FIELDS[2], stadium.name);
                }
            };
        }
        writer.a(field, marshaler);
        // The custom-typed DATETIME descriptor goes through the k.c overload, mirroring how the
        // mapper reads it.
        writer.a((k.c)GameFragment.FIELDS[9], gameFragment.time);
        writer.a(GameFragment.FIELDS[10], gameFragment.timeToBeDetermined);
    }
}
