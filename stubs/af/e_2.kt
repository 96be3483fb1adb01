// Stand-in: a Compose modifier element under the short name af.e_2, as app.frame.clock.j3_2 takes it. No app code makes one.
package af

interface e_2
