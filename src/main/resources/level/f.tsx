<?xml version="1.0" encoding="UTF-8"?>
<tileset version="1.10" name="f" tilewidth="62" tileheight="62" tilecount="24" columns="6">
 <image source="f.png" width="372" height="248"/>
</tileset>
