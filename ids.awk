# Writes R's ids as a public.xml, so that aapt packs each resource at the id R gives it.
BEGIN { print "<resources>" }
/ class / { type = $5 }
/ int / {
    name = $4
    if (type == "style") gsub(/_/, ".", name)
    printf "    <public type=\"%s\" name=\"%s\" id=\"0x%08x\" />\n", type, name, $6 + 0
}
END { print "</resources>" }
