package app.chat2

/** The route generator's template source that the shell hands to the route table; no route reads it yet. */
class RouteTemplateLoader
