package app.styles

import app.domain.entities.TemplatesPresetItem

/** A style of the remix screen's list (SwitchingFunction1's kind 23): the template it generates with. */
class StyleItem(val template: TemplatesPresetItem)
