// Stand-in: an image decoder factory under the made-up name imaging.ImageFactory (its implementer answers which
// formats it decodes).
package imaging

interface ImageFactory
